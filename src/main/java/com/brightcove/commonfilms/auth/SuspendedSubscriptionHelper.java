/*
 * Shows a suspended-subscription popup and backs its layout. showPopup, called directly or through
 * Companion, inflates the suspended_subscription data-binding layout and wraps its root in a
 * dialog from DialogUtils' styled builder. It then creates a helper holding the dialog, listener
 * and on-hold flag, hands that helper to the binding and shows the dialog. The layout reads
 * getTitle and getMessage and calls onClickOk through the helper. Both text getters read the
 * AdminConsoleConfigVars singleton and return null when it is absent.
 */
package com.brightcove.commonfilms.auth;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.SuspendedSubscriptionBinding;
import com.brightcove.commonfilms.utils.DialogUtils;

public final class SuspendedSubscriptionHelper {
  private final Dialog dialog;
  /**
   * True selects the on-hold message in getMessage; false selects the suspended message.
   */
  private final boolean accountOnHold;
  private final ButtonListener listener;

  private SuspendedSubscriptionHelper(ButtonListener listener, Dialog dialog,
                                      boolean accountOnHold) {
    this.listener = listener;
    this.dialog = dialog;
    this.accountOnHold = accountOnHold;
  }

  public static SuspendedSubscriptionHelper showPopup(Context context, ButtonListener listener,
                                                      boolean accountOnHold) {
    return Companion.showPopup(context, listener, accountOnHold);
  }

  public void destroyDialog() {
    // Dismisses only a dialog still on screen, so calling this after onClickOk has already closed
    // the popup does nothing.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public void onClickOk() {
    // The listener is told before the dialog closes; a null listener would throw here and leave
    // the dialog open.
    listener.onClickOk();
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public String getMessage() {
    AdminConsoleConfigVars instance = AdminConsoleConfigVars.Companion.getInstance();
    if (instance == null) {
      return null;
    }
    return accountOnHold
        ? instance.getAccountOnHoldMessage()
        : instance.getAccountSuspendedMessage();
  }

  public String getTitle() {
    AdminConsoleConfigVars instance = AdminConsoleConfigVars.Companion.getInstance();
    return instance != null ? instance.getModalTitle() : null;
  }

  public interface ButtonListener {
    void onClickOk();
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Shows "Suspended Subscription" popup dialog with given listener.
     *
     * @param context        Context
     * @param listener       Callback
     * @param accountOnHold  flag to show "account on hold" message
     * @return SuspendedSubscriptionHelper object bound to the shown dialog
     */
    @NonNull
    public final SuspendedSubscriptionHelper showPopup(@NonNull Context context,
                                                       @NonNull SuspendedSubscriptionHelper.ButtonListener listener,
                                                       boolean accountOnHold) {
      LayoutInflater inflater = LayoutInflater.from(context);
      ViewDataBinding binding =
          DataBindingUtil.inflate(inflater, R.layout.suspended_subscription, null, false);
      // The cast holds only because this layout's generated binding class is
      // SuspendedSubscriptionBinding; any other layout would throw ClassCastException.
      SuspendedSubscriptionBinding suspendedSubscriptionBinding =
          (SuspendedSubscriptionBinding) binding;

      Dialog dialog = DialogUtils.getStyledBuilder(context)
          .n(suspendedSubscriptionBinding.getRoot(), false)
          .f(false)
          .e();

      final SuspendedSubscriptionHelper helper =
          new SuspendedSubscriptionHelper(listener, dialog, accountOnHold);
      // Giving the binding this helper lets the layout reach the title, message and OK handler,
      // and it is set before show so the helper is in place when the dialog first appears.
      suspendedSubscriptionBinding.setHelper(helper);

      dialog.show();
      return helper;
    }
  }

  public static final Companion Companion = new Companion();
}
