// Stand-in for the Reflection library: calls a method of Target by name, with argument types given by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		// Only int, float and boolean map to primitive types in this stub. The Reflection library
		// also maps java.lang.long, java.lang.double and the other primitive names.
		switch (name) {
		case "java.lang.int":
			return int.class;
		case "java.lang.float":
			return float.class;
		case "java.lang.boolean":
			return boolean.class;
		default:
			return Class.forName(name);
		}
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> t = type(type);
		Object value = t == int.class ? Integer.valueOf(arg) : t == float.class ? Float.valueOf(arg) : t == boolean.class ? Boolean.valueOf(arg) : arg;
		return RunMethod4(method, new Object[] { value }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		Method m = findMethod(Target.getClass(), method, classes);
		m.setAccessible(true);
		return m.invoke(Target, args);
	}

	private static Method findMethod(Class<?> c, String name, Class<?>[] classes) throws NoSuchMethodException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredMethod(name, classes);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}
}
