/*
 * Shows one card per message with its text, a new marker, a heart for the top flag and a seen
 * marker, styled from the default shared preferences. Each bind attaches fresh listeners from this
 * package to the row's buttons. Those listeners share this adapter's public fields: selectedText,
 * the repository, items and the single launchIntent passed in. A row shows seen_r2 only when its
 * position equals the one stored for its category, so SeenClickListener calls notifyDataSetChanged
 * to move the marker. prefs is assigned in onCreateViewHolder, which must run before binding.
 */
package app.ui.list;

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

import app.fonts.FontLoader;
import app.messages.db.MessageDatabase;
import app.messages.ui.ActionHelper;
import app.model.SupDataItem;
import app.text.TextBuilder;

import java.util.List;

import plus.golden.wts.R;

/**
 * Adapter for the messages list (SupDataItem items).
 */
public class SubListAdapter extends RecyclerView.Adapter<SubListAdapter.SubViewHolder> {
    public Context context;
    public SharedPreferences prefs;
    public List<SupDataItem> items;
    public String selectedText;
    public ActionHelper actionHelper;
    public MessageDatabase repository;
    public Intent launchIntent;
    public FontLoader fontApplier;
    /**
     * Every bind overwrites this with the category of the row bound last, so it follows scrolling
     * rather than any click.
     */
    public int selectedId;

    /**
     * launchIntent is stored as given, and ShareClickListener adds extras to this same object on
     * every click.
     */
    public SubListAdapter(List<SupDataItem> initItems, Context mainCtx, Intent launchIntent) {
        this.items = initItems;
        context = mainCtx;
        actionHelper = new ActionHelper();
        fontApplier = new FontLoader(mainCtx);
        repository = new MessageDatabase(mainCtx);
        this.launchIntent = launchIntent;
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        final SupDataItem item = items.get(position);
        holder.nameText.setText(TextBuilder.create("").append(item.message).toString());
        selectedId = item.msgCat;

        // Only a value of 1 shows the new image. Clearing the drawable in every other case matters
        // because a recycled holder may still show the previous row's image.
        if (item.isNew == 1) {
            holder.newImage.setImageResource(R.mipmap.newr);
        } else {
            holder.newImage.setImageDrawable(null);
        }

        holder.nameText.setTextColor(prefs.getInt("simplePreference_t", Color.BLACK));
        holder.cardView.setCardBackgroundColor(prefs.getInt("simplePreference_card", Color.WHITE));

        // Stored values other than "0" and "1" leave the font as the recycled view last had it.
        switch (prefs.getString("font", "0")) {
            case "0":
                fontApplier.applyFont(holder.nameText, 0);
                break;
            case "1":
                fontApplier.applyFont(holder.nameText, 1);
                break;
        }

        holder.copyButton.setOnClickListener(new PrimaryActionListener(this, item));
        holder.facebookButton.setOnClickListener(new SecondaryActionListener(this, item));

        // The icon is set from isTop on every bind, so it matches whatever LikeClickListener last
        // stored in the item.
        if (item.isTop == 1) {
            holder.likeButton.setImageResource(R.mipmap.lovemy);
        } else {
            holder.likeButton.setImageResource(R.mipmap.love);
        }

        holder.shareButton.setOnClickListener(new TertiaryActionListener(this, item));
        holder.selectButton.setOnClickListener(new DetailOpenListener(this, item));
        // These listeners look up the row's current position when clicked, so rows not yet
        // rebound after a removal still act on their own message.
        holder.rootView.setOnClickListener(new ShareClickListener(this, item, position));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item, position));
        holder.likeButton.setOnClickListener(new LikeClickListener(this, item, holder));
        holder.seenButton.setOnClickListener(new SeenClickListener(this, item, position, holder));

        // Each row compares its category's stored position with its own bind position. For
        // example, a stored 3 gives seen_r2 only to the fourth row and seen_b2 to every other row
        // of that category. A row keeps its old icon until it is rebound.
        int readCatPos = repository.getCategoryNew(item.msgCat);
        if (readCatPos == position) {
            holder.seenButton.setImageResource(R.mipmap.seen_r2);
        } else {
            holder.seenButton.setImageResource(R.mipmap.seen_b2);
        }
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsitsub, parent, false);
        // Preferences are re-read on each holder creation, and that object is then used by all
        // later binds.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return new SubViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SubViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView newImage;
        public CardView cardView;
        public ImageView copyButton;
        public ImageView facebookButton;
        public ImageView likeButton;
        public ImageView shareButton;
        public ImageView selectButton;
        public ImageView deleteButton;
        public ImageView seenButton;
        public View rootView;

        public SubViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.nameSupsub);
            copyButton = v.findViewById(R.id.copysub);
            facebookButton = v.findViewById(R.id.feecbooksub);
            likeButton = v.findViewById(R.id.likesub);
            shareButton = v.findViewById(R.id.sherhsub);
            selectButton = v.findViewById(R.id.selectsub);
            newImage = v.findViewById(R.id.newSupImagesub);
            deleteButton = v.findViewById(R.id.deletesub);
            seenButton = v.findViewById(R.id.seensub);
            cardView = v.findViewById(R.id.cardsubsub);
            rootView = v;
        }
    }
}
