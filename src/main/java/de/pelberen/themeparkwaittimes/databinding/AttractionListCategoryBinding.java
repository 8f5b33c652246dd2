/*
 * Holds the single TextView of the attraction_list_category layout together with its root
 * LinearLayout. A caller either inflates the layout through one of the inflate overloads or passes
 * an already inflated view to bind. In both cases bind checks that the category-name view is
 * present before creating the holder, so its public field is never null.
 */
package de.pelberen.themeparkwaittimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.pelberen.themeparkwaittimes.R;

public final class AttractionListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attractionListCategoryName;

  private AttractionListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attractionListCategoryName) {
    this.rootView = rootView;
    this.attractionListCategoryName = attractionListCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching, when asked for, is done by the
    // following addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.attraction_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionListCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attraction_list_category_name;
      TextView attractionListCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (attractionListCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view message.
      return new AttractionListCategoryBinding((LinearLayout) rootView, attractionListCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
