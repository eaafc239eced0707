package com.service.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.service.engine.R;

/**
 * Holds typed references to the views of the adapter_reply_chat layout, whose root is a
 * LinearLayout; instances are only created through bind, which checks every view first.
 */
public final class AdapterReplyChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attarLL;

  @NonNull
  public final RecyclerView attarRV;

  @NonNull
  public final TextView attarTitleTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView replayTitleTV;

  /**
   * Private, so every instance comes from bind and all six child views are known to be non-null.
   */
  private AdapterReplyChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout attarLL,
      @NonNull RecyclerView attarRV, @NonNull TextView attarTitleTV, @NonNull TextView dateTV,
      @NonNull TextView descTV, @NonNull TextView replayTitleTV) {
    this.rootView = rootView;
    this.attarLL = attarLL;
    this.attarRV = attarRV;
    this.attarTitleTV = attarTitleTV;
    this.dateTV = dateTV;
    this.descTV = descTV;
    this.replayTitleTV = replayTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static AdapterReplyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the
    // returned binding wraps the inflated root and not the parent; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_reply_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, with id still
    // holding that lookup's id, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.attarLL;
      LinearLayout attarLL = ViewBindings.findChildViewById(rootView, id);
      if (attarLL == null) {
        break missingId;
      }

      id = R.id.attarRV;
      RecyclerView attarRV = ViewBindings.findChildViewById(rootView, id);
      if (attarRV == null) {
        break missingId;
      }

      id = R.id.attarTitleTV;
      TextView attarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (attarTitleTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.replayTitleTV;
      TextView replayTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (replayTitleTV == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterReplyChatBinding((LinearLayout) rootView, attarLL, attarRV, attarTitleTV,
          dateTV, descTV, replayTitleTV);
    }
    // Turns the numeric id into its resource name so the exception message names the view, for
    // example one ending in id/dateTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
