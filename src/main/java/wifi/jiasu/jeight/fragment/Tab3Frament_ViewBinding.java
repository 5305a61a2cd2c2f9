/*
 * Binds Tab3Frament's list and top bar from the layout by id. A lookup throws if a view is missing
 * or of the wrong type. unbind nulls both fields, and no click listeners are attached.
 */
package wifi.jiasu.jeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jeight.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.topbar = null;
    target.list = null;
  }
}
