/*
 * Binds the activity_park layout, whose root is a RelativeLayout, to a holder for seven required
 * views. These are two ImageViews (the park image and a blender image), the last-refresh text, the
 * attraction RecyclerView, the search EditText and its LinearLayout, and the SwipeRefreshLayout.
 * inflate creates the tree and delegates to bind. bind checks each view in declaration order and
 * stops at the first gap, so callers either get a holder whose final fields are all non-null or an
 * exception. Keep the lookup order and the constructor's argument order in step when adding a
 * view.
 */
package de.pelberen.themeparkwaittimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.pelberen.themeparkwaittimes.R;

public final class ActivityParkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parkImage;

  @NonNull
  public final ImageView parkImageBlender;

  @NonNull
  public final TextView parkLastRefreshed;

  @NonNull
  public final RecyclerView parkListAttractions;

  @NonNull
  public final EditText parkSearch;

  @NonNull
  public final LinearLayout parkSearchLayout;

  @NonNull
  public final SwipeRefreshLayout parkSwipeRefresh;

  private ActivityParkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView parkImage,
      @NonNull ImageView parkImageBlender, @NonNull TextView parkLastRefreshed,
      @NonNull RecyclerView parkListAttractions, @NonNull EditText parkSearch,
      @NonNull LinearLayout parkSearchLayout, @NonNull SwipeRefreshLayout parkSwipeRefresh) {
    this.rootView = rootView;
    this.parkImage = parkImage;
    this.parkImageBlender = parkImageBlender;
    this.parkLastRefreshed = parkLastRefreshed;
    this.parkListAttractions = parkListAttractions;
    this.parkSearch = parkSearch;
    this.parkSearchLayout = parkSearchLayout;
    this.parkSwipeRefresh = parkSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, leaving the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent with false still lets it build
    // matching layout parameters, while addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.activity_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // value set before that lookup, so the reported name is the one that failed.
    missingId: {
      id = R.id.park_image;
      ImageView parkImage = ViewBindings.findChildViewById(rootView, id);
      if (parkImage == null) {
        break missingId;
      }

      id = R.id.park_image_blender;
      ImageView parkImageBlender = ViewBindings.findChildViewById(rootView, id);
      if (parkImageBlender == null) {
        break missingId;
      }

      id = R.id.park_last_refreshed;
      TextView parkLastRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (parkLastRefreshed == null) {
        break missingId;
      }

      id = R.id.park_list_attractions;
      RecyclerView parkListAttractions = ViewBindings.findChildViewById(rootView, id);
      if (parkListAttractions == null) {
        break missingId;
      }

      id = R.id.park_search;
      EditText parkSearch = ViewBindings.findChildViewById(rootView, id);
      if (parkSearch == null) {
        break missingId;
      }

      // The search container is looked up on its own id, separately from the EditText inside it,
      // and both must exist.
      id = R.id.park_search_layout;
      LinearLayout parkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkSearchLayout == null) {
        break missingId;
      }

      id = R.id.park_swipe_refresh;
      SwipeRefreshLayout parkSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parkSwipeRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so the layout's top element must be that type or
      // the cast throws.
      return new ActivityParkBinding((RelativeLayout) rootView, parkImage, parkImageBlender,
          parkLastRefreshed, parkListAttractions, parkSearch, parkSearchLayout, parkSwipeRefresh);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
