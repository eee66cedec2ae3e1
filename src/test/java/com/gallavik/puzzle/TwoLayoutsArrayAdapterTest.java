/*
 * Robolectric tests for TwoLayoutsArrayAdapter. Each test fills a ListView in a bare activity with
 * six title/description pairs and two int flags. It then reads the laid-out rows to check their
 * text, that only rows 1 and 4 get a checkbox, how each checkbox follows its own flag, and that
 * rows reused after scrolling show their new position.
 */
package com.gallavik.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.elnorex.JigsawPuzzlesScaniaPSeriesFireEngine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoLayoutsArrayAdapterTest
{
	private ListView showMenu(int isChecked, int isCheckedDownload)
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		activity.setContentView(list);
		list.setAdapter(new TwoLayoutsArrayAdapter(activity, new String[] {"T0", "T1", "T2", "T3", "T4", "T5"},
				new String[] {"D0", "D1", "D2", "D3", "D4", "D5"}, isChecked, isCheckedDownload));
		// Idling the main looper runs the pending layout pass, so the rows exist before they are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		// All six rows must fit on screen, because the callers use the child index as the adapter
		// position.
		assertEquals(6, list.getChildCount());
		return list;
	}

	private boolean ticked(ListView list, int position)
	{
		return ((CheckBox) list.getChildAt(position).findViewById(R.id.check)).isChecked();
	}

	@Test
	public void showsEveryRowWithCheckboxesOnRowsOneAndFour()
	{
		ListView list = showMenu(1, 0);
		for (int i = 0; i < 6; i++)
		{
			View row = list.getChildAt(i);
			assertEquals("T" + i, ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertEquals("D" + i, ((TextView) row.findViewById(R.id.description)).getText().toString());
			if (i != 1 && i != 4)
			{
				assertNull(row.findViewById(R.id.check));
			}
		}
		assertTrue(ticked(list, 1));
		assertFalse(ticked(list, 4));
	}

	@Test
	public void onlyOneTicksAndEachRowReadsItsOwnFlag()
	{
		// A flag of 2 leaves row 1 unticked, so that row ticks only on exactly 1, while row 4
		// ticks on a download flag of 1.
		ListView list = showMenu(2, 1);
		assertFalse(ticked(list, 1));
		assertTrue(ticked(list, 4));
	}

	@Test
	public void scrolledRowsShowTheirOwnPosition()
	{
		ListView list = showMenu(1, 0);
		// Shrinking the list to 90 pixels leaves too little room for every row, so scrolling must
		// reuse row views; setting the same adapter again makes the list lay out at the new
		// height.
		list.getLayoutParams().height = 90;
		list.setAdapter(list.getAdapter());
		for (int position : new int[] {0, 5, 2})
		{
			list.setSelection(position);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// After the final selection of 2, the top child must show position 2's title rather than
		// stale text left over from earlier positions.
		assertEquals("T2", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
	}
}
