/*
 * Gives typed access to the views of the activity_info layout. Both inflate overloads build the
 * view tree and pass it to bind, which finds the single required TextView and wraps it with the
 * root LinearLayout. Callers reach the text through the public field and the whole tree through
 * getRoot.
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

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainLastRefreshed;

  private ActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainLastRefreshed) {
    this.rootView = rootView;
    this.mainLastRefreshed = mainLastRefreshed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching is done by hand below, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup, so a break leaves it holding the name that the
      // exception below reports.
      id = R.id.main_last_refreshed;
      TextView mainLastRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (mainLastRefreshed == null) {
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, mainLastRefreshed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
