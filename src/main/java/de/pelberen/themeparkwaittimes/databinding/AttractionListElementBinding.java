/*
 * Gives typed access to one row of the attraction_list_element layout: a CardView root holding
 * three required TextViews for the favourite star, the name and the wait time. The inflate
 * overloads create the card and forward it to bind. bind resolves the three views one after
 * another and builds the holder only when all are found, so each public field is set once and is
 * non-null. Otherwise it reports the first missing id by throwing.
 */
package de.pelberen.themeparkwaittimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.pelberen.themeparkwaittimes.R;

public final class AttractionListElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attractionListElementFavstar;

  @NonNull
  public final TextView attractionListElementName;

  @NonNull
  public final TextView attractionListElementWaittime;

  private AttractionListElementBinding(@NonNull CardView rootView,
      @NonNull TextView attractionListElementFavstar, @NonNull TextView attractionListElementName,
      @NonNull TextView attractionListElementWaittime) {
    this.rootView = rootView;
    this.attractionListElementFavstar = attractionListElementFavstar;
    this.attractionListElementName = attractionListElementName;
    this.attractionListElementWaittime = attractionListElementWaittime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so a true attachToParent relies on the manual addView
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.attraction_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionListElementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order favstar, name, waittime; when the first one is missing, the later
    // ones are not searched at all.
    missingId: {
      id = R.id.attraction_list_element_favstar;
      TextView attractionListElementFavstar = ViewBindings.findChildViewById(rootView, id);
      if (attractionListElementFavstar == null) {
        break missingId;
      }

      id = R.id.attraction_list_element_name;
      TextView attractionListElementName = ViewBindings.findChildViewById(rootView, id);
      if (attractionListElementName == null) {
        break missingId;
      }

      id = R.id.attraction_list_element_waittime;
      TextView attractionListElementWaittime = ViewBindings.findChildViewById(rootView, id);
      if (attractionListElementWaittime == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed. The three views are passed in the
      // same order as the constructor's parameters.
      return new AttractionListElementBinding((CardView) rootView, attractionListElementFavstar,
          attractionListElementName, attractionListElementWaittime);
    }
    // The message carries the full resource name, for example
    // "de.pelberen.themeparkwaittimes:id/attraction_list_element_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
