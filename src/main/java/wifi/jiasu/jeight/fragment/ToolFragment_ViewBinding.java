/*
 * Binds ToolFragment to its layout. It stores the userInter button in its field. It attaches
 * debouncing listeners that forward clicks to onClick for userInter, scale, time and app. unbind
 * nulls only userInter, the one stored field.
 */
package wifi.jiasu.jeight.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import wifi.jiasu.jeight.R;

public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;
    View view;
    // userInter is both a field and a click target, so a single lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.userInter, "field 'userInter' and method 'onClick'");
    target.userInter = Utils.castView(view, R.id.userInter, "field 'userInter'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other three buttons are only wired to onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.scale, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    target.userInter = null;
  }
}
