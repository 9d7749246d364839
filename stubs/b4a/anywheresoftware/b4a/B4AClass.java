// Stand-in for the B4A runtime's class module base: an instance with its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		public BA getBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public BA getActivityBA() {
			return ba.activityBA();
		}
	}
}
