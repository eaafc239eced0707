/*
 * Shows the entries held in one PersonHomeZYYJBean as a scrolling list, with one row per element
 * of its data's content list. getItemCount sizes the list from that content list.
 * onCreateViewHolder inflates a row, and Myholder looks up its six text views once.
 * onBindViewHolder copies the title, body, relative time, visitors, comment count and like count
 * of the element at the position into those views. The bean is given once in the constructor, and
 * no method replaces it.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.PersonHomeZYYJBean;

public class PersonHomeZYYJAdapter extends RecyclerView.Adapter<PersonHomeZYYJAdapter.Myholder> {

    Context context;
    PersonHomeZYYJBean personHomeZYYJBean;

    public PersonHomeZYYJAdapter(PersonHomeZYYJBean personHomeZYYJBean, Context context) {

        this.context = context;
        this.personHomeZYYJBean = personHomeZYYJBean;

    }

    @Override
    public PersonHomeZYYJAdapter.Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_personhomepager_zyyj, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(PersonHomeZYYJAdapter.Myholder holder, final int position) {

        // Each line reads the element at this position again from the bean's content list.
        // RecyclerView only asks for positions below getItemCount, so the index stays in range
        // while that list is unchanged.
        holder.name.setText(personHomeZYYJBean.getData().getContent().get(position).getTitle());
        holder.content.setText(personHomeZYYJBean.getData().getContent().get(position).getContent());
        holder.time.setText(personHomeZYYJBean.getData().getContent().get(position).getTime_ago());
        holder.look.setText(personHomeZYYJBean.getData().getContent().get(position).getVisitors());
        // Appending "" turns the counts into strings, so setText receives text rather than a raw
        // number.
        holder.comment.setText(personHomeZYYJBean.getData().getContent().get(position).getComments()+"");
        holder.dianzan.setText(personHomeZYYJBean.getData().getContent().get(position).getGoods()+"");

    }

    @Override
    public int getItemCount() {

        // A null content list counts as no rows: null gives 0, and three entries give 3.
        return personHomeZYYJBean.getData().getContent() == null ? 0 : personHomeZYYJBean.getData().getContent().size();
    }

     class Myholder extends RecyclerView.ViewHolder {

        private TextView name, content, time, look, comment,dianzan;

        public Myholder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.fragment_personhomepager_tv_title);
            content = (TextView) itemView.findViewById(R.id.fragment_personhomepager_tv_content);
            time = (TextView) itemView.findViewById(R.id.fragment_personhomepager_tv_timeago);
            look = (TextView) itemView.findViewById(R.id.fragment_personhomepager_tv_lookafter);

            comment = (TextView) itemView.findViewById(R.id.fragment_personhomepager_tv_comment);
            dianzan = (TextView) itemView.findViewById(R.id.fragment_personhomepager_tv_dianzan);

        }
    }

}
