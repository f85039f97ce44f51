/*
 * Holds the title, description and icon views of one list row and forwards a tap anywhere on the
 * row to the adapter's listener as the row's adapter position.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;

public class CollectionViewHolderV1 extends RecyclerView.ViewHolder implements View.OnClickListener {
    private CollectionsAdapterV1.OnSelectCollectionListener mListener;
    TextView exhibitTitleTextView;
    TextView exhibitDetailTextView;
    ImageView exhibitImageView;

    CollectionViewHolderV1(View itemView, CollectionsAdapterV1.OnSelectCollectionListener listener) {
        super(itemView);
        itemView.setOnClickListener(this);
        mListener = listener;

        exhibitTitleTextView = (TextView) itemView.findViewById(R.id.exhibit_list_title);
        exhibitDetailTextView = (TextView) itemView.findViewById(R.id.exhibit_list_description);
        exhibitImageView = (ImageView) itemView.findViewById(R.id.exhibit_list_icon);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed, and that
        // value is passed on unchanged.
        mListener.onSelectCollectionPressed(getAdapterPosition());
    }
}
