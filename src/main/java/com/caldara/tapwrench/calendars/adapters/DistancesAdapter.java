/*
 * Binds a list of distances to radio button rows using the same item layout as the nearby screen.
 * Each bound row shows its value with two decimals and stores the value in the button's tag. A row
 * is checked only when its value equals the checked value given to the constructor. The lines
 * shown never change that value.
 */
package com.caldara.tapwrench.calendars.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;

import java.util.List;
import java.util.Locale;

public class DistancesAdapter extends RecyclerView.Adapter<DistancesAdapter.ViewHolder>
{
	List<Double> mItems;
	/**
	 * Boxed so Double.equals in onBindViewHolder compares exact values; the constructor autoboxes
	 * its argument.
	 */
	Double mCheckedValue;

	public DistancesAdapter(List<Double> items, double checkedValue) {
		mItems = items;
		mCheckedValue = checkedValue;
	}

	@Override
	public int getItemCount()
	{
		return mItems.size();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cal_distance_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		holder.mItem = mItems.get(position);
		holder.mDistanceRadioButton.setText(String.format(Locale.US, "%.2f miles", holder.mItem));
		holder.mDistanceRadioButton.setTag(holder.mItem);
		// Setting the checked state on every bind resets recycled rows, so a reused view never
		// keeps an older row's check.
		holder.mDistanceRadioButton.setChecked(holder.mItem.equals(mCheckedValue));
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		Double mItem;
		final RadioButton mDistanceRadioButton;

		ViewHolder(View view)
		{
			super(view);
			mDistanceRadioButton = (RadioButton) view.findViewById(R.id.selectRadioButton);
		}
	}
}
