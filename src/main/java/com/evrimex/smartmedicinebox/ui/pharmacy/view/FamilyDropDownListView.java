/*
 * A drop-down picker for Family entries: a text field plus an arrow button that toggles a
 * PopupWindow of family names shown below this layout. The arrow opens the popup when popupWindow
 * is null and closes it otherwise, so popupWindow serves as the open/closed flag and every close
 * path must set it back to null. Picking a row writes its name into the text field, stores the
 * family in selectedFamily, calls the optional listener with the tapped row view, and closes the
 * popup. The popup's rows come from the families field, which the adapter reads directly.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.family.info.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyDropDownListView extends LinearLayout {
    /**
     * Null while no popup is showing; the arrow click, dismissPopup and the dismiss listener all
     * rely on that.
     */
    PopupWindow popupWindow = null;
    EditText editText;
    private ImageView arrowView;
    private List<Family> families = new ArrayList<>();
    /**
     * Set only by a row tap, so it stays null until the user picks a family.
     */
    Family selectedFamily;
    XCDropDownListView.ItemSelectListener callBackListener;

    public FamilyDropDownListView(Context context) {
        this(context, null);
    }


    /**
     * Returns whatever the text field currently shows, which may be a picked name or text typed
     * into the EditText, so it need not match selectedFamily.
     */
    public String getItemData() {
        return editText.getText().toString();
    }

    public void setCallBackListener(XCDropDownListView.ItemSelectListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public FamilyDropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Requires an open popup, since a null popupWindow here throws NullPointerException; dismiss()
     * also fires the OnDismissListener from showPopup, which clears the field as well.
     */
    final void dismissPopup() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * A new popup and adapter are built on each open, so changes to families show the next time it
     * opens. WRAP_CONTENT lets the popup size itself to its rows, not to this view.
     */
    final void showPopup() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dropdownlist_popupwindow, null,
                false);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new FamilyListAdapter(getContext(), families));
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // With a background set and outside touches enabled, a tap outside the popup closes it and
        // fires the dismiss listener below.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        // When the popup is closed by an outside touch, popupWindow is reset here so that the next
        // arrow tap opens it again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        popupWindow.showAsDropDown(this);
    }

    public FamilyDropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // attachToRoot true adds family_view's children to this LinearLayout, so the lookups below
        // find them.
        View rootView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.family_view, this, true);
        editText = rootView.findViewById(R.id.text);
        arrowView = (ImageView) rootView.findViewById(R.id.btn);
        arrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    showPopup();
                } else {
                    dismissPopup();
                }
            }
        });
    }

    /**
     * Shows one row per family in the list it is given, which is the same list object as families;
     * getItemId is simply the row position.
     */
    class FamilyListAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Context context;
        List<Family> items;

        public FamilyListAdapter(Context context, List<Family> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FamilyViewHolder holder;
            // Rows are recycled: a row is inflated and its views cached in the holder tag only
            // when no old row is offered; otherwise the cached holder is reused and rebound below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dropdown_list_item,
                        null);
                holder = new FamilyViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tv);
                holder.container = (LinearLayout) convertView
                        .findViewById(R.id.layout_container);
                convertView.setTag(holder);

            } else {
                holder = (FamilyViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position).getName());

            final String name = items.get(position).getName();
            // The listener is set again on every bind, so a recycled row acts on the position it
            // now shows, not the one it was first built for.
            holder.container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    editText.setText(name);
                    selectedFamily = items.get(position);
                    if (callBackListener != null) {
                        callBackListener.onItemSelected(v);
                    }
                    dismissPopup();
                }
            });

            return convertView;
        }

    }

    private static class FamilyViewHolder {
        TextView textView;
        LinearLayout container;
    }
}
