// Stand-in for the B4A runtime's Canvas: draws on a bitmap, or on a view through a bitmap that
// starts as the view's background and becomes it.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;
	private final Paint paint = new Paint();

	public void Initialize(View view) {
		bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		if (view.getBackground() != null) {
			view.getBackground().setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			view.getBackground().draw(canvas);
		}
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
	}

	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	public BitmapWrapper getBitmap() {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(bitmap);
		return b;
	}

	/** Transparent replaces the pixels rather than drawing over them. */
	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		paint.reset();
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		if (color == Colors.Transparent)
			paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
		canvas.drawRect(rect, paint);
	}

	public void DrawPoint(float x, float y, int color) {
		bitmap.setPixel((int) x, (int) y, color);
	}

	public void DrawBitmapFlipped(Bitmap source, Rect sourceRect, Rect destRect, boolean horizontally, boolean vertically) {
		Matrix m = new Matrix();
		m.setScale(horizontally ? -1 : 1, vertically ? -1 : 1, destRect.exactCenterX(), destRect.exactCenterY());
		canvas.save();
		canvas.concat(m);
		canvas.drawBitmap(source, sourceRect, new RectF(destRect), null);
		canvas.restore();
	}

	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		paint.reset();
		paint.setTypeface(typeface);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BA.applicationContext.getResources().getDisplayMetrics()));
		return paint.measureText(text);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public int GetPixel(int x, int y) {
			return getObject().getPixel(x, y);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
