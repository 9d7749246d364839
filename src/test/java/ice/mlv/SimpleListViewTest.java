/*
 * Items added to a SimpleListView's adapter, followed by notifyDataSetChanged, must appear as its
 * rows. The list is measured and laid out at an exact 320 by 480, so the test can read its two
 * child rows.
 */
package ice.mlv;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Items added to a SimpleListView's adapter show as its rows. */
@RunWith(RobolectricTestRunner.class)
public class SimpleListViewTest {
	@Test
	public void itemsOfItsAdapterShowAsRows() {
		SimpleListView list = new SimpleListView(RuntimeEnvironment.getApplication());
		list.adapter.items.add("uno");
		list.adapter.items.add("due");
		list.adapter.notifyDataSetChanged();
		// A list that is never measured and laid out creates no child views, so getChildCount
		// would be 0.
		list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 320, 480);
		assertEquals(2, list.getChildCount());
		assertEquals("due", ((TextView) list.getChildAt(1)).getText().toString());
	}
}
