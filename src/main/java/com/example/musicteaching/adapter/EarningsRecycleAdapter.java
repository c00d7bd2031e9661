/*
 * Shows a list of EarningsItem rows with a user name, an application status line and an amount,
 * using the earnings_item layout inflated through UpnpHelper.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.EarningsItem;

import java.util.List;

import description.UpnpHelper;

public class EarningsRecycleAdapter extends RecyclerView.Adapter<EarningsRecycleAdapter.EarningsItemViewHolder> {
    private Context context;
    private List<EarningsItem> earningsItemList;

    public EarningsRecycleAdapter(List<EarningsItem> earningsItemList) {
        this.earningsItemList = earningsItemList;
    }

    @Override
    public EarningsItemViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View view = UpnpHelper.inflateView(parent, R.layout.earnings_item,
                parent, false);
        // The context comes from the inflated view because the constructor takes only the list.
        context = view.getContext();
        EarningsItemViewHolder itemViewHolder = new EarningsItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder( EarningsRecycleAdapter.EarningsItemViewHolder holder,int position){
        EarningsItem item =earningsItemList.get(position);
        holder.userNameTv.setText(item.getUsername());
        // A null status leaves the status text as it was. Otherwise "0" shows pending, "1" shows
        // succeeded, and any other value, for example "2", shows rejected.
        if (item.getStatus() != null) {
            if (item.getStatus().equals("0")) {
                holder.buTimeTv.setText("申请状态：申请中");
            } else if (item.getStatus().equals("1")) {
                holder.buTimeTv.setText("申请状态：已成功");
            } else {
                holder.buTimeTv.setText("申请状态：已驳回");
            }
        }
        holder.moneyTv.setText(item.getAmount());
    }

    @Override
    public int getItemCount(){
        return earningsItemList.size();
    }

    public class EarningsItemViewHolder extends RecyclerView.ViewHolder{
        private TextView userNameTv;
        private TextView buTimeTv;
        private TextView moneyTv;

        public EarningsItemViewHolder(View itemView) {
            super(itemView);
            userNameTv = itemView.findViewById(R.id.user_name);
            // The buy_time view held in buTimeTv carries the status line written in
            // onBindViewHolder.
            buTimeTv = itemView.findViewById(R.id.buy_time);
            moneyTv = itemView.findViewById(R.id.money);
        }
    }
}
