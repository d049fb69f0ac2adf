package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.GoodsBean;
import com.example.innovation.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Letter-indexed list to choose goods or people from. The host sorts the list by initial letter;
 * the first row of each letter shows the letter. A tap adds the row to the shared chosen map (id
 * to name) or takes it out again.
 */
public class ChoseMeunAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<GoodsBean> list;
    /**
     * Shared with the host by reference: the host reads it when saving.
     */
    private Map<String, String> chosedMap;
    /**
     * -1 means no limit.
     */
    private int maxNumber = -1;

    public ChoseMeunAdapter(Context context, List<GoodsBean> list, Map<String, String> chosedMap) {
        this.context = context;
        this.list = list;
        this.chosedMap = chosedMap;
    }

    /**
     * 0 refuses every new choice. Changing the limit never removes choices already in the map.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * Position of the first row whose initial letter starts with section, or -1 when no row does.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < list.size(); i++) {
            String letter = list.get(i).getInitialLetter();
            // Null or empty letters are skipped. Only the upper-cased first char is compared, so
            // section must be upper case.
            if (letter != null && letter.length() > 0 && letter.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final GoodsBean bean = list.get(position);
        // The letter heads only the first row of its group.
        String letter = bean.getInitialLetter();
        // A null letter always counts as first, so such rows each show an empty header. The
        // comparison is case-sensitive, unlike getPositionForSection.
        boolean isFirstOfLetter = position == 0 || letter == null || !letter.equals(list.get(position - 1).getInitialLetter());
        holder.tvTitle.setVisibility(isFirstOfLetter ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(letter);
        holder.tvFirst.setText(bean.getGoodName());
        holder.cbRecord.setVisibility(View.VISIBLE);
        // The checked state comes from the map, keyed by id, so it survives rebinding and
        // recycling.
        holder.cbRecord.setChecked(chosedMap.containsKey(bean.getGoodId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(bean);
            }
        });
    }

    /**
     * Toggles the bean in the chosen map. A new choice past maxNumber is refused with a toast.
     */
    private void select(GoodsBean bean) {
        String id = bean.getGoodId();
        // Rows sharing an id toggle together because the map holds one entry per id.
        if (chosedMap.containsKey(id)) {
            chosedMap.remove(id);
        } else {
            // Only adding checks the limit; removal always succeeds. For example, with maxNumber 3
            // and 3 chosen, a fourth tap is refused.
            if (maxNumber != -1 && chosedMap.size() >= maxNumber) {
                ToastUtil.showToast(context, "可指派人数已达上限");
                return;
            }
            chosedMap.put(id, bean.getGoodName());
        }
        // Redraws every row, so all rows sharing the id show the new state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
