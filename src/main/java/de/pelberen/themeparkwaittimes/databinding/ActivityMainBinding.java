/*
 * Wraps the activity_main layout in a holder for four required views: the last-refresh text, the
 * park RecyclerView, the search field and the SwipeRefreshLayout, plus the root LinearLayout. Both
 * inflate overloads end in bind, which looks the views up in a fixed order. It either builds the
 * holder or throws, naming the first id it could not find, so a holder exists only when every view
 * was present.
 */
package de.pelberen.themeparkwaittimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.pelberen.themeparkwaittimes.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainLastRefreshed;

  @NonNull
  public final RecyclerView mainListParks;

  @NonNull
  public final EditText mainSearch;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefresh;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainLastRefreshed, @NonNull RecyclerView mainListParks,
      @NonNull EditText mainSearch, @NonNull SwipeRefreshLayout mainSwipeRefresh) {
    this.rootView = rootView;
    this.mainLastRefreshed = mainLastRefreshed;
    this.mainListParks = mainListParks;
    this.mainSearch = mainSearch;
    this.mainSwipeRefresh = mainSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The id is overwritten just before each lookup. If main_list_parks and main_search were both
    // absent, the break would come at main_list_parks, and only that name would be reported.
    missingId: {
      id = R.id.main_last_refreshed;
      TextView mainLastRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (mainLastRefreshed == null) {
        break missingId;
      }

      id = R.id.main_list_parks;
      RecyclerView mainListParks = ViewBindings.findChildViewById(rootView, id);
      if (mainListParks == null) {
        break missingId;
      }

      id = R.id.main_search;
      EditText mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.main_swipe_refresh;
      SwipeRefreshLayout mainSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. A root of another type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((LinearLayout) rootView, mainLastRefreshed, mainListParks,
          mainSearch, mainSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
