/*
 * Binds Tab2Frament to its layout. It finds eleven views by id and stores each in the fragment's
 * matching field. The six buttons also get a debouncing listener that forwards the click to
 * onClick. Each button is found once, cast into its field, then given its listener. unbind nulls
 * all eleven fields and leaves the listeners in place.
 */
package wifi.jiasu.jeight.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import wifi.jiasu.jeight.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    View view;
    // The message names both the field and the method, so a missing qibsm is reported against both
    // uses.
    view = Utils.findRequiredView(source, R.id.qibsm, "field 'qibsm' and method 'onClick'");
    target.qibsm = Utils.castView(view, R.id.qibsm, "field 'qibsm'", QMUIAlphaImageButton.class);
    // Debouncing keeps a fast double tap from calling onClick, and so showAd, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivbg = Utils.findRequiredViewAsType(source, R.id.ivbg, "field 'ivbg'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivbg2 = Utils.findRequiredViewAsType(source, R.id.ivbg2, "field 'ivbg2'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
    target.qib4 = Utils.castView(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qib5 is the last button bound; onClick maps its click to index 4.
    view = Utils.findRequiredView(source, R.id.qib5, "field 'qib5' and method 'onClick'");
    target.qib5 = Utils.castView(view, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the same eleven fields the constructor set, so the fragment no longer holds these
    // views after unbinding.
    target.iv = null;
    target.qibsm = null;
    target.ivbg = null;
    target.tv = null;
    target.qib1 = null;
    target.ivbg2 = null;
    target.tv1 = null;
    target.qib2 = null;
    target.qib3 = null;
    target.qib4 = null;
    target.qib5 = null;
  }
}
