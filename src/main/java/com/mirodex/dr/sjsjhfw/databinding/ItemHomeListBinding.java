/*
 * Binds the item_home_list layout, whose root is a CardView, to one field per child view: two
 * ImageViews and seven TextViews located by id. inflate creates the tree and calls bind. bind
 * casts the root first, then resolves the nine children in declaration order. It either builds the
 * binding or throws, naming the first id that came back null. The root is stored twice, as
 * rootView and as cardView, so both fields refer to the same CardView.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ItemHomeListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivArticleThumbnail;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvArticleAuthor;

    @NonNull
    public final TextView tvArticleChapterName;

    @NonNull
    public final TextView tvArticleDate;

    @NonNull
    public final TextView tvArticleFresh;

    @NonNull
    public final TextView tvArticleTag;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvArticleTop;

    private ItemHomeListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ImageView ivArticleThumbnail, @NonNull ImageView ivLike,
            @NonNull TextView tvArticleAuthor, @NonNull TextView tvArticleChapterName,
            @NonNull TextView tvArticleDate, @NonNull TextView tvArticleFresh,
            @NonNull TextView tvArticleTag, @NonNull TextView tvArticleTitle,
            @NonNull TextView tvArticleTop) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivArticleThumbnail = ivArticleThumbnail;
        this.ivLike = ivLike;
        this.tvArticleAuthor = tvArticleAuthor;
        this.tvArticleChapterName = tvArticleChapterName;
        this.tvArticleDate = tvArticleDate;
        this.tvArticleFresh = tvArticleFresh;
        this.tvArticleTag = tvArticleTag;
        this.tvArticleTitle = tvArticleTitle;
        this.tvArticleTop = tvArticleTop;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params; the caller adds it to a
        // container when ready.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachment off lets the inflater build layout params
        // that match the parent, and the addView below then uses them.
        View root = inflater.inflate(R.layout.item_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException rather than with the missing-view exception.
            CardView cardView = (CardView) rootView;

            // Each lookup assigns id before calling findViewById, so on a break the variable still
            // holds the id that failed.
            id = R.id.iv_article_thumbnail;
            ImageView ivArticleThumbnail = (ImageView) rootView.findViewById(id);
            if (ivArticleThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tv_article_author;
            TextView tvArticleAuthor = (TextView) rootView.findViewById(id);
            if (tvArticleAuthor == null) {
                break missingId;
            }

            id = R.id.tv_article_chapterName;
            TextView tvArticleChapterName = (TextView) rootView.findViewById(id);
            if (tvArticleChapterName == null) {
                break missingId;
            }

            // Example: if tv_article_date is absent, the break happens with id equal to
            // R.id.tv_article_date, and tv_article_fresh through tv_article_top are never looked
            // up.
            id = R.id.tv_article_date;
            TextView tvArticleDate = (TextView) rootView.findViewById(id);
            if (tvArticleDate == null) {
                break missingId;
            }

            id = R.id.tv_article_fresh;
            TextView tvArticleFresh = (TextView) rootView.findViewById(id);
            if (tvArticleFresh == null) {
                break missingId;
            }

            id = R.id.tv_article_tag;
            TextView tvArticleTag = (TextView) rootView.findViewById(id);
            if (tvArticleTag == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = (TextView) rootView.findViewById(id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_article_top;
            TextView tvArticleTop = (TextView) rootView.findViewById(id);
            if (tvArticleTop == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside cardView, which gives the
            // constructor the same CardView for both parameters.
            return new ItemHomeListBinding((CardView) rootView, cardView, ivArticleThumbnail,
                    ivLike, tvArticleAuthor, tvArticleChapterName, tvArticleDate, tvArticleFresh,
                    tvArticleTag, tvArticleTitle, tvArticleTop);
        }
        // Reached only through a break; the successful path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
