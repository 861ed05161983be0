/*
 * Shows one card per category item with its name, its flag value and a " + n" suffix when new
 * entries exist, colored and styled from the default shared preferences. Tapping a card opens the
 * category list through SupportClickListener. A swipe on the shared refresh layout reaches reload
 * through RefreshListener, which refetches categories with counts from the database and redraws
 * every row. prefs is filled in onCreateViewHolder, so binding depends on RecyclerView creating a
 * holder before it binds one.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fonts.FontLoader;
import app.messages.db.MessageDatabase;
import app.model.MessageDataItem;
import app.text.TextBuilder;

import java.util.List;

import plus.golden.wts.R;

/**
 * Adapter that binds MessageDataItem objects to card views.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    public List<MessageDataItem> items;
    public MessageDatabase repository;
    public Context context;
    public SharedPreferences prefs;
    public FontLoader fontApplier;
    public SwipeRefreshLayout refreshLayout;

    /**
     * The refresh layout is kept so reload can stop its spinner. The database and the font loader
     * are built once per adapter from the given context.
     */
    public CardListAdapter(List<MessageDataItem> initItems, Context mainCtx, SwipeRefreshLayout refreshView) {
        this.items = initItems;
        repository = new MessageDatabase(mainCtx);
        context = mainCtx;
        fontApplier = new FontLoader(mainCtx);
        refreshLayout = refreshView;
    }

    public void reload() {
        // Empties the list object currently held, which may be the one the caller passed in,
        // before the reference is replaced by the freshly queried list.
        items.clear();
        items = repository.getCategoriesWithCounts();
        refreshLayout.setRefreshing(false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final MessageDataItem item = items.get(position);
        holder.nameText.setText(TextBuilder.create("").append(item.name).toString());
        holder.numberText.setText(TextBuilder.create("").append(item.flag).toString());

        // Each bind replaces the layout's refresh listener with a new one that points at this same
        // adapter, so the last bind wins and the behavior stays the same.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // A new count of 0 shows no suffix. Any other value shows it after a plus sign, e.g. " + 5"
        // for 5.
        if (item.isNew != 0) {
            holder.newCountText.setText(TextBuilder.create(" + ").append(item.isNew).toString());
        } else {
            holder.newCountText.setText("");
        }

        // Text color and card color fall back to black and white when no choice has been stored.
        holder.nameText.setTextColor(prefs.getInt("simplePreference_t", Color.BLACK));
        holder.numberText.setTextColor(prefs.getInt("simplePreference_t", Color.BLACK));
        holder.cardView.setCardBackgroundColor(prefs.getInt("simplePreference_card", Color.WHITE));

        // Only "0" and "1" apply a font. Any other stored value leaves nameText with whatever font
        // it had, which on a recycled view may come from an earlier row.
        switch (prefs.getString("font", "0")) {
            case "0":
                fontApplier.applyFont(holder.nameText, 0);
                break;
            case "1":
                fontApplier.applyFont(holder.nameText, 1);
                break;
        }

        holder.rootView.setOnClickListener(new SupportClickListener(this, item));
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout, parent, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return new CardViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView numberText;
        public TextView newCountText;
        public CardView cardView;
        public View rootView;

        public CardViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.name);
            numberText = v.findViewById(R.id.number);
            newCountText = v.findViewById(R.id.newcount);
            cardView = v.findViewById(R.id.cardgrop);
            rootView = v;
        }
    }
}
