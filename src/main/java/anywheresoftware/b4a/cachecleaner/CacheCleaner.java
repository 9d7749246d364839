/*
 * Asks the package manager, through reflection, to free about 1,000,000,000 bytes by calling its
 * freeStorageAndNotify method with an observer that ignores the result; each failure along the way
 * is only logged, so clearCache never throws these exceptions to its caller.
 */
package anywheresoftware.b4a.cachecleaner;

import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@BA.ShortName("CacheCleaner")
@BA.Version(1.0f)
public class CacheCleaner {

    public void clearCache() {

        CachePackageDataObserver mClearCacheObserver = new CachePackageDataObserver();

        PackageManager mPM = BA.applicationContext.getPackageManager();

        Method mClearCache = null;

        Class<?>[] mClearCacheParams = { long.class, IPackageDataObserver.class };

        // Requesting this much free space makes the system trim the app caches
        long appLength = 1000000000;

        try {

            // getMethod needs the exact parameter types, so the long must be declared as the
            // primitive long.class and not Long.class.
            mClearCache = mPM.getClass().getMethod("freeStorageAndNotify", mClearCacheParams);
            try {
                mClearCache.invoke(mPM, appLength, mClearCacheObserver);
            } catch (IllegalArgumentException e) {
                BA.Log(e.getMessage());
            } catch (IllegalAccessException e) {
                BA.Log(e.getMessage());
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever freeStorageAndNotify itself threw, so
                // its cause is what gets logged.
                BA.Log(String.valueOf(e.getCause()));
            }
        } catch (NoSuchMethodException e) {
            BA.Log(e.getMessage());
        }
    }

    /**
     * Exists only because the call needs an observer; its completion callback does nothing.
     */
    private class CachePackageDataObserver extends IPackageDataObserver.Stub {
        @Override
        public void onRemoveCompleted(final String packageName, final boolean succeeded) {
        }
    }
}
