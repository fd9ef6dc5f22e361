/*
 * Connects an AddMessageActivity to its layout. It looks up the content and txt_sun views by id
 * and stores them in the activity's fields, and it routes clicks on add_message to the activity's
 * onClick; unbind undoes all of this.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class AddMessageActivity_ViewBinding implements Unbinder {
  private AddMessageActivity target;
  private  View addButton;

  public AddMessageActivity_ViewBinding(AddMessageActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.content = Utils.findRequiredViewAsType(source,R.id.content, "field 'content'", EditText.class);
    target.txt_sun = Utils.findRequiredViewAsType(source, R.id.txt_sun, "field 'txt_sun'", TextView.class);
    addButton = Utils.findRequiredView(source, R.id.add_message, "method 'onClick'");
    addButton.setOnClickListener(new ActivityClickListener(this, target));

  }

  @Override
  public void unbind() {
    AddMessageActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.txt_sun = null;

    addButton.setOnClickListener(null);
    addButton = null;
  }
}
