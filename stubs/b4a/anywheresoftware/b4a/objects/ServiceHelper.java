// Stand-in for the B4A runtime's service helper: the service a module runs in.
package anywheresoftware.b4a.objects;

import android.app.Service;

public class ServiceHelper {
	final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}
}
