/*
 * Lists application columns in keylist order, looking up each key's AppColumn in dataList for its
 * icon and name, and marks the keys in keyChosed as already chosen. type selects the mode: 0 shows
 * a delete icon on chosen items, while any other value shows an add icon on unchosen items and
 * hides the image on chosen ones. Tapping the image reports that item's key through OnClickItem.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.AppColumn;

import java.util.List;
import java.util.Map;

public class AddApplicationAdapter extends BaseAdapter {
    private Context context;
    private Map<String, AppColumn> dataList;
    private List<String> keylist;
    private int type;
    private OnClickItem onClickItem;
    private  List<String> keyChosed;
       public AddApplicationAdapter(Context context,List<String> keylist,List<String> keyChosed, Map<String, AppColumn> dataList, int type,  OnClickItem onClickItem) {
        this.context = context;
        this.keylist=keylist;
        this.dataList = dataList;
        this.keyChosed=keyChosed;
        this.type = type;
        this.onClickItem = onClickItem;
    }


    @Override
    public int getCount() {
        // The count comes from the map while getView indexes keylist by position, so keylist needs
        // at least as many keys as dataList has entries.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final  int position  , View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled row by reading its holder from the view tag; new rows inflate the
        // layout and store their holder there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_application, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppColumn appColumn = dataList.get(keylist.get(position));
        // Bounds must be set for setCompoundDrawables to draw the icon, which sits above the name
        // text.
        Drawable drawable = context.getResources().getDrawable(appColumn.getImageReso());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.applicationName.setCompoundDrawables(null, drawable, null, null);
        holder.applicationName.setText(appColumn.getColumnName());

        if (type == 0) {
            if (keyChosed.contains(appColumn.getColumnCode())) {
                holder.btnImage.setVisibility(View.VISIBLE);
                holder.btnImage.setImageResource(R.mipmap.icon_del_new);
            }
        } else {
            if (keyChosed.contains(appColumn.getColumnCode())) {
                holder.btnImage.setVisibility(View.INVISIBLE);
            } else {
                holder.btnImage.setVisibility(View.VISIBLE);
                holder.btnImage.setImageResource(R.mipmap.icon_add_new);
            }
        }
        // The listener is set again on each call so a reused row reports the key for its current
        // position; a null callback ignores taps.
        holder.btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem!=null)
                onClickItem.onClickItemPosition(keylist.get(position));
            }
        });
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.application_name)
        TextView applicationName;
        @BindView(R.id.btn_image)
        ImageView btnImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the keylist key of the item whose image was tapped.
     */
    public interface OnClickItem {
        void onClickItemPosition(String key);
    }
}
