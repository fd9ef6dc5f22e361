/*
 * A compact dropdown selector for Family entries: a name label that, when tapped, shows a
 * PopupWindow list of the entries directly under itself. setItemsData must be called with a
 * non-empty list before the user can pick anything, since it preselects the first entry. Picking a
 * row updates the label and selectedItem, fires the optional CallBackListener and closes the
 * popup. The popupWindow field doubles as the open/closed flag that DropToggleListener reads, so
 * each path that closes the popup resets it to null. Callers read the current choice through
 * getItemData.
 */
package com.evrimex.smartmedicinebox.ui.medication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.family.info.Family;

import java.util.ArrayList;
import java.util.List;

public class XCDropRecordListView extends LinearLayout {


    /**
     * 回调接口
     */
    public interface CallBackListener {
        void onItemSelected(View v);
    }

    /**
     * Package-visible so ItemClickListener can write the chosen name into it.
     */
    TextView nameText;
    private ImageView arrowImage;
    private View rootView;
    /**
     * Null until setItemsData runs; after that it holds the first entry or the last tapped row.
     */
    Family selectedItem;

    private List<Family> itemList = new ArrayList<>();

    // 监听器
    CallBackListener callBackListener;

    /**
     * Non-null only while a popup is showing; DropToggleListener reads it to choose between
     * opening and closing.
     */
    PopupWindow popupWindow = null;
    private static class ViewHolder{
        TextView nameText;
        LinearLayout containerLayout;
    }

    public Family getItemData() {
        return selectedItem;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Keeps the caller's list itself, which the next popup wraps, and preselects element 0; an
     * empty list makes get(0) throw, so callers must pass at least one Family.
     */
    public void setItemsData(List<Family> items) {
        itemList = items;
        nameText.setText(items.get(0).getName());
        selectedItem=items.get(0);
    }


    public XCDropRecordListView(Context context) {
        this(context, null);
    }

    public XCDropRecordListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 关闭弹窗
     */
    final void dismissPopup() {
        // Requires a showing popup, because popupWindow must be non-null here. dismiss() also
        // fires the OnDismissListener, which clears the field too, so the field ends null either
        // way.
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * 显示弹窗列表界面
     */
    final void showPopup() {
        // 加载弹出列表界面
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Builds a new popup on every open: it inflates the list layout, wraps itemList in a fresh
        // DropdownAdapter and sizes the window to rootView's current width. rootView is this view
        // itself, because inflate with attachToRoot returns the root, so the list matches the
        // control's width.
        View popUpView = layoutInflater.inflate(R.layout.record_popwin, null,
                false);
        DropdownAdapter adapter = new DropdownAdapter(getContext(), itemList);
        ListView listview = (ListView) popUpView.findViewById(R.id.listView);
        listview.setAdapter(adapter);

        // 创建
        popupWindow = new PopupWindow(popUpView, rootView.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        // With the background and outside touch enabled, a tap outside the list can close the
        // popup without going through dismissPopup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Covers dismissals that bypass dismissPopup, such as an outside tap, so the next
                // label tap opens the list again instead of dismissing a closed window.
                popupWindow = null;
            }
        });

        // 在控件正下方显示
        popupWindow.showAsDropDown(this);

    }

    public XCDropRecordListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Inflates the label-and-arrow layout into this LinearLayout and hooks the toggle to the
     * label; in this class only the label gets a click listener.
     */
    public void initViews() {
        // 加载布局
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.recoed_view, this, true);

        // 关联子控件
        nameText = (TextView) rootView.findViewById(R.id.text);
        arrowImage = (ImageView) rootView.findViewById(R.id.btn);

        nameText.setOnClickListener(new DropToggleListener(this));
    }

    /**
     * 继承BaseAdapter
     */
    class DropdownAdapter extends BaseAdapter {

        /**
         * Lets ItemClickListener reach the enclosing view's label, selection, callback and
         * dismissPopup through the adapter.
         */
        final XCDropRecordListView owner = XCDropRecordListView.this;
        Context context;
        List<Family> items;
        LayoutInflater inflater;

        public DropdownAdapter(Context context, List<Family> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles row views through the ViewHolder stored in the view tag. A new
         * ItemClickListener is attached on every bind, so a recycled row reports its current
         * position and name rather than those it was first created for.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            // 列表项控件集
            ViewHolder listViewHolder = null;
            if (view == null) {

                // 获取列表项布局文件的视图
                view = inflater.inflate(R.layout.dropdown_list_item, null);

                listViewHolder = new ViewHolder();
                // 获取控件对象
                listViewHolder.nameText = (TextView) view.findViewById(R.id.tv);
                listViewHolder.containerLayout = (LinearLayout) view
                        .findViewById(R.id.layout_container);

                // 设置控件集到view
                view.setTag(listViewHolder);
            } else {
                listViewHolder = (ViewHolder) view.getTag();
            }

            // 设置数据
            listViewHolder.nameText.setText(items.get(position).getName());
            final String nameStr = items.get(position).getName();
            listViewHolder.containerLayout
                    .setOnClickListener(new ItemClickListener(this, nameStr, position));
            return view;
        }
    }
}
