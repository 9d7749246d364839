/*
 * A ListView that builds its own adapter from the context and attaches it when constructed.
 */
package ice.mlv;

import android.content.Context;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

@BA.Hide
public class SimpleListView extends ListView {
	/**
	 * Holds the same adapter instance that the constructor passes to setAdapter.
	 */
	public SimpleListAdapter adapter;

	public SimpleListView(Context context) {
		super(context);

		adapter = new SimpleListAdapter(context);
		setAdapter(adapter);
	}

}
