/*
 * Wraps one park row from the park_list_element layout: a CardView root containing a
 * favourite-star TextView, a park ImageView and a name TextView. Both inflate overloads finish in
 * bind, which checks the three views in that order. It constructs the holder only when none is
 * missing and throws on the first absent id, so the final public fields are always set.
 */
package de.pelberen.themeparkwaittimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.pelberen.themeparkwaittimes.R;

public final class ParkListElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView parkListElementFavstar;

  @NonNull
  public final ImageView parkListElementImage;

  @NonNull
  public final TextView parkListElementName;

  private ParkListElementBinding(@NonNull CardView rootView,
      @NonNull TextView parkListElementFavstar, @NonNull ImageView parkListElementImage,
      @NonNull TextView parkListElementName) {
    this.rootView = rootView;
    this.parkListElementFavstar = parkListElementFavstar;
    this.parkListElementImage = parkListElementImage;
    this.parkListElementName = parkListElementName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. The explicit addView
    // then attaches only on request and fails with a null parent.
    View root = inflater.inflate(R.layout.park_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkListElementBinding bind(@NonNull View rootView) {
    int id;
    // Because each step sets id before searching, a break from any lookup leaves id pointing at
    // the view that could not be found.
    missingId: {
      id = R.id.park_list_element_favstar;
      TextView parkListElementFavstar = ViewBindings.findChildViewById(rootView, id);
      if (parkListElementFavstar == null) {
        break missingId;
      }

      id = R.id.park_list_element_image;
      ImageView parkListElementImage = ViewBindings.findChildViewById(rootView, id);
      if (parkListElementImage == null) {
        break missingId;
      }

      id = R.id.park_list_element_name;
      TextView parkListElementName = ViewBindings.findChildViewById(rootView, id);
      if (parkListElementName == null) {
        break missingId;
      }

      // The cast needs a CardView root, and the arguments follow the constructor's order: star,
      // image, name.
      return new ParkListElementBinding((CardView) rootView, parkListElementFavstar,
          parkListElementImage, parkListElementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
