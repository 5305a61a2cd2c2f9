/*
 * Connects HomeFragment to its inflated layout. The constructor looks up the three text views by
 * id and stores them in the fragment's fields. It then gives each of five buttons a debouncing
 * click listener that forwards the click to HomeFragment.onClick. The buttons are never stored in
 * fields, so unbind clears only the three text fields.
 */
package wifi.jiasu.jeight.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wifi.jiasu.jeight.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view is of another type, so the layout must contain all three.
    target.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    target.storage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'storage'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // One local is reused for every button, since after lookup only its listener matters.
    View view;
    view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signal, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only fields are nulled; the listeners on the five buttons stay attached.
    target.phoneName = null;
    target.storage = null;
    target.total = null;
  }
}
