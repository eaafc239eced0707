/*
 * Holds typed references to the view_firm_home_knowledge layout: the LinearLayout root, the
 * knowledgeLL container and the knowledgeRV list. inflate builds the layout and passes its root to
 * bind. bind checks the children in order and throws on the first one it cannot find, so every
 * field of a returned binding is non-null.
 */
package com.bm.law.firm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bm.law.firm.R;

public final class ViewFirmHomeKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout knowledgeLL;

  @NonNull
  public final RecyclerView knowledgeRV;

  private ViewFirmHomeKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout knowledgeLL,
      @NonNull RecyclerView knowledgeRV) {
    this.rootView = rootView;
    this.knowledgeLL = knowledgeLL;
    this.knowledgeRV = knowledgeRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirmHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirmHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root and only borrows parent for layout params. The
    // manual addView then attaches it, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.view_firm_home_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirmHomeKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view. Example:
    // knowledgeLL present but knowledgeRV absent gives a message with knowledgeRV. A
    // non-LinearLayout root fails at the cast.
    missingId: {
      id = R.id.knowledgeLL;
      LinearLayout knowledgeLL = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLL == null) {
        break missingId;
      }

      id = R.id.knowledgeRV;
      RecyclerView knowledgeRV = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeRV == null) {
        break missingId;
      }

      return new ViewFirmHomeKnowledgeBinding((LinearLayout) rootView, knowledgeLL, knowledgeRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
