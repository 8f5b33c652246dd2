/*
 * Binds the park_list_company layout, a LinearLayout root with one required TextView for the
 * company name. inflate produces the view tree and hands it to bind, which either finds that
 * TextView and builds the holder or throws with the resource name of the missing id.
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

public final class ParkListCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parkListCompanyName;

  private ParkListCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parkListCompanyName) {
    this.rootView = rootView;
    this.parkListCompanyName = parkListCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkListCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkListCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout parameters; a requested attach
    // happens just below and needs a real parent.
    View root = inflater.inflate(R.layout.park_list_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkListCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.park_list_company_name;
      TextView parkListCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (parkListCompanyName == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's top element is a LinearLayout.
      return new ParkListCompanyBinding((LinearLayout) rootView, parkListCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
