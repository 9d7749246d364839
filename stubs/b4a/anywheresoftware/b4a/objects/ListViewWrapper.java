// Stand-in for the B4A runtime's ListView: rows of one line, two lines, or two lines and a bitmap,
// each built from its layout's template views; ItemClick gives the position and the row's value.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private SingleLineLayout singleLine;
	private TwoLinesLayout twoLines;
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[4];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			return ((SingleLineLayout) item[0]).row(parent.getContext(), item);
		}
	};

	@Override
	protected ListView createView(Context context) {
		return new ListView(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject)
			setObject(createView(ba.context));
		Context c = getObject().getContext();
		singleLine = new SingleLineLayout(c, 50);
		singleLine.Label.getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		twoLines = new TwoLinesLayout(c);
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(c);
		getObject().setAdapter(adapter);
		// Only ItemClick is raised here; B4A's ListView also raises ItemLongClick.
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[4]);
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	private void add(SingleLineLayout layout, String text1, String text2, Bitmap bitmap, Object value) {
		items.add(new Object[] { layout, text1, text2, bitmap, value });
		adapter.notifyDataSetChanged();
	}

	/**
	 * Only AddSingleLine and AddTwoLinesAndBitmap2 add rows here; B4A's ListView also has
	 * AddTwoLines and its other Add variants.
	 */
	public void AddSingleLine(String text) {
		add(singleLine, text, null, null, text);
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
		add(twoLinesAndBitmap, text1, text2, bitmap, value);
	}

	public Object GetItem(int index) {
		return items.get(index)[4];
	}

	public void RemoveAt(int index) {
		items.remove(index);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return items.size();
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
		getObject().setBackgroundColor(color);
	}

	/** The template of a one-line row: Label, in a row ItemHeight high. */
	public static class SingleLineLayout {
		public LabelWrapper Label;
		final BALayout template;
		private int itemHeight;

		SingleLineLayout(Context c, int heightDip) {
			template = new BALayout(c);
			itemHeight = Common.DipToCurrent(heightDip);
			Label = label(c, Common.DipToCurrent(5), 0, itemHeight);
		}

		LabelWrapper label(Context c, int left, int top, int height) {
			LabelWrapper l = new LabelWrapper();
			l.setObject(new TextView(c));
			template.addView(l.getObject(), new BALayout.LayoutParams(left, top, ViewGroup.LayoutParams.MATCH_PARENT, height));
			return l;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}

		/** A row: a copy of each template view, filled with the item's texts and bitmap. */
		View row(Context c, Object[] item) {
			BALayout row = new BALayout(c);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			int nextText = 1;
			for (int i = 0; i < template.getChildCount(); i++) {
				View t = template.getChildAt(i);
				BALayout.LayoutParams lp = (BALayout.LayoutParams) t.getLayoutParams();
				View v;
				if (t instanceof TextView) {
					TextView tv = new TextView(c), templateText = (TextView) t;
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, templateText.getTextSize());
					tv.setTextColor(templateText.getTextColors());
					tv.setGravity(templateText.getGravity());
					tv.setTypeface(templateText.getTypeface());
					if (templateText.getBackground() != null)
						tv.setBackground(templateText.getBackground().getConstantState().newDrawable());
					tv.setText((String) item[nextText++]);
					v = tv;
				} else {
					ImageView iv = new ImageView(c);
					iv.setScaleType(((ImageView) t).getScaleType());
					iv.setImageBitmap((Bitmap) item[3]);
					v = iv;
				}
				row.addView(v, new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
			}
			return row;
		}
	}

	/** The template of a two-lines row: Label above SecondLabel. */
	public static class TwoLinesLayout extends SingleLineLayout {
		public LabelWrapper SecondLabel;

		TwoLinesLayout(Context c) {
			super(c, 60);
			Label.setHeight(Common.DipToCurrent(35));
			Label.getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			SecondLabel = label(c, Common.DipToCurrent(5), Common.DipToCurrent(35), Common.DipToCurrent(25));
			SecondLabel.getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
	}

	/** The template of a two-lines-and-bitmap row: ImageView on the left of the two labels. */
	public static class TwoLinesAndBitmapLayout extends TwoLinesLayout {
		public ImageViewWrapper ImageView;

		TwoLinesAndBitmapLayout(Context c) {
			super(c);
			Label.setLeft(Common.DipToCurrent(60));
			SecondLabel.setLeft(Common.DipToCurrent(60));
			ImageView = new ImageViewWrapper();
			ImageView.setObject(new ImageView(c));
			template.addView(ImageView.getObject(), 0, new BALayout.LayoutParams(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50)));
		}
	}
}
