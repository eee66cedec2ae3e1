/*
 * Builds list rows of two kinds: positions 1 and 4 get a row with a checkbox, and every other
 * position gets a title-and-description row. getItemViewType picks the kind, getViewTypeCount
 * declares both, and getView reuses a recycled row's holder from its tag instead of looking up its
 * views again. Titles and descriptions come from parallel arrays indexed by position, and the two
 * checkbox states are fixed ints given at construction.
 */
package com.gallavik.puzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnorex.JigsawPuzzlesScaniaPSeriesFireEngine.R;

public class TwoLayoutsArrayAdapter extends ArrayAdapter<String>
{
	private final String[] values;
	/**
	 * Read at the same index as values, so it must be at least as long, or the last rows throw.
	 */
	private final String[] mDescription;
	/**
	 * Drives the checkbox at position 1 only; 1 means checked and any other value unchecked.
	 */
	private final int mIsChecked;
	/**
	 * Drives the checkbox at position 4 only, with the same 1-means-checked rule.
	 */
	private final int mIsCheckedDownload;
	private LayoutInflater inflator;

	static class ViewText
	{
		public TextView text;
		public TextView description;
	}

	static class ViewCheckBox
	{
		public TextView text;
		public TextView description;
		public CheckBox checkBox;
	}

	public TwoLayoutsArrayAdapter(Context context, String[] values, String[] description, final int isChecked, final int isCheckedDownload)
	{
		super(context, R.id.TextView01, values);

		this.values = values;
		this.mDescription = description;
		this.mIsChecked = isChecked;
		this.mIsCheckedDownload = isCheckedDownload;

		inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemViewType(int position)
	{
		if (position == 1 || position == 4)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public int getViewTypeCount()
	{
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View rowView = convertView;
		// Necessario para melhorar o desempenho
		// getViewTypeCount keeps a recycled row on its own type's layout, so its tag's cast holds.
		if(getItemViewType(position) == 0)
		{
			ViewText viewHolder;
			if (rowView == null)
			{
				rowView = inflator.inflate(R.layout.menu_text, null);
				// configurar viewHolder

				viewHolder = new ViewText();
				viewHolder.text = rowView.findViewById(R.id.title);
				viewHolder.description = rowView.findViewById(R.id.description);
				rowView.setTag(viewHolder);
			}
			viewHolder = (ViewText) rowView.getTag();
			viewHolder.text.setText(values[position]);
			viewHolder.description.setText(mDescription[position]);
		}
		else
		{
			ViewCheckBox viewHolder;
			if (rowView == null)
			{
				rowView = inflator.inflate(R.layout.menu_checkbox, null);

				viewHolder = new ViewCheckBox();
				viewHolder.text = rowView.findViewById(R.id.title);
				viewHolder.description = rowView.findViewById(R.id.description);
				viewHolder.checkBox = rowView.findViewById(R.id.check);
				rowView.setTag(viewHolder);
			}
			viewHolder = (ViewCheckBox) rowView.getTag();
			viewHolder.text.setText(values[position]);
			viewHolder.description.setText(mDescription[position]);
			// For example, position 4 with mIsCheckedDownload of 1 shows checked, while position 1
			// reads mIsChecked instead.
			int isChecked = position == 4 ? mIsCheckedDownload : mIsChecked;
			// Both branches set the box, so a recycled row never keeps its previous check state.
			if(isChecked == 1)
				viewHolder.checkBox.setChecked(true);
			else
				viewHolder.checkBox.setChecked(false);
		}

		return rowView;
	}
}
