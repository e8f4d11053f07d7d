/*
 * Shows a list of DataProvider items as cards whose label is the item name with the first letter
 * of every space-separated word upper-cased. Tapping a card opens DescriptionActivity, passing
 * that capitalized name under Constants.Name and the description text under Constants.Tag. The
 * adapter reads the caller's list directly for both size and binding. Each bind defers its view
 * lookup and click wiring to a Handler post on the current looper.
 */
package com.example.a.marketing.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a.marketing.Constants;
import com.example.a.marketing.DescriptionActivity;
import com.example.a.marketing.Model.DataProvider;
import com.example.a.marketing.R;

import java.util.ArrayList;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.SubAdapter>{

    Context context;
    /**
     * Overwritten by every posted bind, so these hold the views of whichever holder ran last, not
     * of any fixed row.
     */
    CardView cardViewClick;
    TextView textView;
    /**
     * Stored by reference, so changes the caller makes to this list show up in getItemCount and
     * later binds.
     */
    ArrayList<DataProvider> arrayList;
    public DetailsAdapter(Context context, ArrayList<DataProvider> arrayList) {
        this.context=context;
        this.arrayList=arrayList;
    }
    @Override
    public SubAdapter onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.item_box,null);
        return new SubAdapter(view);
    }
    @Override
    public void onBindViewHolder(final SubAdapter holder, final int position) {

        // The index is fixed at bind time. The posted runnable and the click listener both read
        // this value.
        // Posting moves the view setup to a later pass of the current looper, so until then the
        // holder still shows its previous item.
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                cardViewClick=holder.itemView.findViewById(R.id.cardViewClick);
                textView=holder.itemView.findViewById(R.id.item_textView);
                // The capitalized name is parsed as HTML, so markup inside a name is rendered
                // instead of shown as text.
                textView.setText(Html.fromHtml(CapsFirst(arrayList.get(position).getName())));
                cardViewClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras hold the name after CapsFirst and the description's toString,
                        // matching the keys DescriptionActivity reads.
                        context.startActivity(new Intent(context, DescriptionActivity.class).putExtra(Constants.Name,CapsFirst(arrayList.get(position).getName())).putExtra(Constants.Tag,arrayList.get(position).getDescription().toString()));

                    }
                });

            }
        });


    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class SubAdapter extends RecyclerView.ViewHolder { //  View holder for the item_box layout
        public SubAdapter(View itemView) {
            super(itemView);
        }
    }

    /**
     * Splits on single spaces and rejoins with single spaces, so inner runs of spaces survive.
     * Example: "new  group" splits into "new", "", "group" and gives "New  Group". Trailing spaces
     * are lost because split drops trailing empty strings, and the empty string gives back "".
     * Only the first character of each word changes.
     */
    String CapsFirst(String str) {
        String[] words=str.split(" ");
        StringBuilder ret = new StringBuilder();
        for(int i=0;i<words.length;i++) {
            // empty words come from repeated spaces or an empty name
            if(!words[i].isEmpty()) {
                ret.append(Character.toUpperCase(words[i].charAt(0)));
                ret.append(words[i].substring(1));
            }
            if(i<words.length-1) {
                ret.append(' ');
            }
        }
        return ret.toString();

    }
}
