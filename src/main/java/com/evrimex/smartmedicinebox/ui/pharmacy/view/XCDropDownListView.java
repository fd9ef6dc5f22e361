/*
 * A drop-down picker for Medicinebox entries: tapping the text label toggles a PopupWindow, as
 * wide as this view, that lists box names beneath it. setItemsData supplies the list and
 * preselects its first entry, and getItemData returns the current pick. popupWindow is null while
 * no popup is showing; the click toggle, the row tap and the dismiss listener keep it in step. A
 * row tap updates the label and selectedItem, then calls the optional ItemSelectListener with the
 * tapped row view before closing the popup.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.ArrayList;
import java.util.List;

public class XCDropDownListView extends LinearLayout {
    PopupWindow popupWindow = null;
    TextView textView;
    private ImageView arrowView;
    private View anchorView;
    private List<Medicinebox> items = new ArrayList<>();
    Medicinebox selectedItem;
    ItemSelectListener callBackListener;

    /**
     * Callback for a row pick. It receives the tapped row view, not the item, so callers read the
     * choice through getItemData. The family picker uses it too.
     */
    public interface ItemSelectListener {
        void onItemSelected(View view);
    }

    public XCDropDownListView(Context context) {
        this(context, null);
    }

    public Medicinebox getItemData() {
        return selectedItem;
    }

    public void setCallBackListener(ItemSelectListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Replaces the list and selects its first entry. An empty list makes get(0) throw
     * IndexOutOfBoundsException. The list is held by reference, so later changes to it show up in
     * the next popup.
     */
    public void setItemsData(List<Medicinebox> items) {
        this.items = items;
        textView.setText(this.items.get(0).getName());
        selectedItem = items.get(0);
    }

    public XCDropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Requires an open popup. dismiss() triggers the dismiss listener, which also nulls the field,
     * so setting it null here repeats that step.
     */
    final void dismissPopup() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    final void showPopup() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dropdownlist_popupwindow, null,
                false);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new MedicineListAdapter(getContext(), items));
        // anchorView is this view itself (see initView), so the popup takes this control's width
        // and a fitted height.
        popupWindow = new PopupWindow(view, anchorView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        // Any dismissal, including an outside touch, resets popupWindow so the next tap opens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        popupWindow.showAsDropDown(this);
    }

    public XCDropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // Inflating into this with attachToRoot true returns this same view, not the inner layout,
        // and that result is kept as anchorView.
        anchorView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dropdownlist_view, this, true);
        textView = (TextView) anchorView.findViewById(R.id.text);
        arrowView = (ImageView) anchorView.findViewById(R.id.btn);
        // Only the text label gets a click listener. A tap opens the popup when none is showing
        // and closes it otherwise.
        textView.setOnClickListener(new OnClickListener() {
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
     * One row per Medicinebox in the list passed in, each showing getName(); getItemId is the row
     * position.
     */
    class MedicineListAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Context context;
        List<Medicinebox> items;

        public MedicineListAdapter(Context context, List<Medicinebox> items) {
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
            MedicineViewHolder holder;
            // A row is inflated and given a holder tag only when no recycled row is offered;
            // recycled rows reuse their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dropdown_list_item,
                        null);
                holder = new MedicineViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tv);
                holder.container = (LinearLayout) convertView
                        .findViewById(R.id.layout_container);
                convertView.setTag(holder);

            } else {
                holder = (MedicineViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position).getName());

            final String name = items.get(position).getName();
            // The listener captures this bind's position and name, so a recycled row reports the
            // entry it shows now.
            holder.container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    textView.setText(name);
                    selectedItem = items.get(position);
                    if (callBackListener != null) {
                        callBackListener.onItemSelected(v);
                    }
                    dismissPopup();
                }
            });

            return convertView;
        }

    }

    private static class MedicineViewHolder {
        TextView textView;
        LinearLayout container;
    }
}
