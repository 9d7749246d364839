/*
 * Count, item and id all come from the public items list, with the position as the id, so a
 * position past the end throws.
 */
package ice.mlv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A plain adapter of text items: each item shows as a one-line row.
 */
public class SimpleListAdapter extends BaseAdapter {
	public final ArrayList<String> items = new ArrayList<String>();
	private final Context context;

	public SimpleListAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A passed-in TextView is reused and only its text is reset; any other view is ignored and
		// a new row is made.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		row.setText(items.get(position));
		return row;
	}
}
