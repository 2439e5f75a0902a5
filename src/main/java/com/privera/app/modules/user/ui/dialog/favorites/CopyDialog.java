/*
 * A dialog placed by absolute window coordinates beside an anchor view instead of being centred.
 */
package com.privera.app.modules.user.ui.dialog.favorites;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

public class CopyDialog extends Dialog {
   public CopyDialog(@NonNull Context context, View view, View anchorView) {
      super(context, R.style.copyDialog);
      setContentView(view);
      Window window = getWindow();
      WindowManager.LayoutParams lp = window.getAttributes();
      // LEFT|TOP makes lp.x and lp.y offsets from the top-left corner.
      lp.gravity = Gravity.LEFT | Gravity.TOP;
      Rect rect = new Rect();
      anchorView.getGlobalVisibleRect(rect);
      // The anchor's horizontal centre minus 33dp: for an anchor spanning x 100 to 300, x is 200
      // minus 33dp in pixels.
      lp.x = rect.left + (rect.right - rect.left) / 2 - AppUtils.dip2px(context, 33.0F);
      lp.y = rect.top + AppUtils.dip2px(context, 5.0F);
      window.setAttributes(lp);
   }
}
