/*
 * Shows a list of SupDataItem messages in a RecyclerView and wires each row's buttons to per-row
 * click listeners. onCreateViewHolder inflates the row layout and loads the default
 * SharedPreferences. onBindViewHolder then reads those preferences for the text color, card color
 * and font, and RecyclerView creates a holder before binding it, so prefs is set by the first
 * bind. The listeners hold this adapter and use its shared fields: selectedText, intent,
 * repository, actionHelper and context.
 */
package app.suplist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.messages.ui.ActionHelper;
import app.fonts.FontLoader;
import app.messages.db.MessageDatabase;
import app.model.SupDataItem;

import app.text.TextBuilder;

import java.util.ArrayList;
import java.util.List;

import plus.golden.wts.R;

public class SupAdapter extends RecyclerView.Adapter<SupAdapter.SupViewHolder> {



    /**
     * Keeps the caller's list itself, so removals by DeleteClickListener also change it, whereas
     * setItems copies.
     */
    public SupAdapter(List<SupDataItem> items, Context context, Intent intent) {
        this.items = items;
        this.context = context;
        actionHelper = new ActionHelper();
        fontApplier = new FontLoader(context);
        repository = new MessageDatabase(context);
        this.intent = intent;
    }

    /**
     * Copies into a new ArrayList, so later changes to the argument don't reach the adapter.
     * notifyDataSetChanged() runs after the swap.
     */
    public void setItems(List<SupDataItem> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<SupDataItem> items;
    public String selectedText;
    public FontLoader fontApplier;

    public ActionHelper actionHelper;

    public MessageDatabase repository;

    public Context context;

    /**
     * Null until the first onCreateViewHolder call.
     */
    public SharedPreferences prefs;
    /**
     * One Intent shared by every row; ShareIntentClickListener adds extras to it and starts it.
     */
    public Intent intent;


    @Override
    public SupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.list_item_layoutsup, viewGroup, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return new SupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SupViewHolder viewHolder, int i) {
        final SupDataItem item = items.get(i);
        viewHolder.nameView.setText(TextBuilder.create("").append(item.message).toString());

        // Holders are recycled, so the badge is cleared when isNew is not 1, otherwise a reused
        // row would keep an earlier item's badge.
        if(item.isNew == 1){
            viewHolder.newImage.setImageResource(R.mipmap.newr);
        }else{
            viewHolder.newImage.setImageDrawable(null);
        }
        viewHolder.nameView.setTextColor(prefs.getInt("simplePreference_t", Color.BLACK));
        viewHolder.cardView.setCardBackgroundColor(prefs.getInt("simplePreference_card", Color.WHITE));
        
        // "0" and "1" select a font index; any other value leaves the row's previous typeface in
        // place.
        switch (prefs.getString("font", "0")) {
            case "0":
                fontApplier.applyFont(viewHolder.nameView, 0);
                break;
            case "1":
                fontApplier.applyFont(viewHolder.nameView, 1);
                break;
        }

        // Listeners are rebuilt on every bind so they capture the current item and position i.
        // DeleteClickListener calls notifyDataSetChanged, which rebinds the visible rows and
        // refreshes those captured positions.
        viewHolder.copyButton.setOnClickListener(new CopyClickListener(this, item));
        viewHolder.facebookButton.setOnClickListener(new FeedbackClickListener(this, item));
        if (item.isTop == 1) {
            viewHolder.likeButton.setImageResource(R.mipmap.lovemy);
        } else {
            viewHolder.likeButton.setImageResource(R.mipmap.love);
        }
        viewHolder.shareButton.setOnClickListener(new ShareClickListener(this, item));
        viewHolder.selectButton.setOnClickListener(new DetailClickListener(this, item));
        viewHolder.rootView.setOnClickListener(new ShareIntentClickListener(this, item, i));



        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, item, i));

        viewHolder.likeButton.setOnClickListener(new LikeClickListener(this, item, viewHolder));



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds each row view once, when the holder is created. rootView is the whole row and receives
     * the ShareIntentClickListener.
     */
    class SupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView copyButton;
        public ImageView facebookButton;
        public ImageView selectButton;
        public ImageView shareButton;
        public ImageView deleteButton;
        public ImageView likeButton;
        public ImageView newImage;
        public CardView cardView;
        public View rootView;

        public SupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameSup);
            copyButton = itemView.findViewById(R.id.copy);
            facebookButton = itemView.findViewById(R.id.feecbook);
            likeButton = itemView.findViewById(R.id.like);
            shareButton = itemView.findViewById(R.id.sherh);
            selectButton = itemView.findViewById(R.id.select);
            newImage = itemView.findViewById(R.id.newSupImage);
            deleteButton = itemView.findViewById(R.id.delete);
            cardView = itemView.findViewById(R.id.cardsub);
            rootView = itemView;
        }
    }
}
