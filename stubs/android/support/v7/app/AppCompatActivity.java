/*
 * Builds appcompat's members from platform parts: getSupportActionBar wraps the theme's platform
 * action bar and gives null when the theme has none. The options menu handed on in
 * onCreatePanelMenu is a proxy that wraps the items it returns as SupportMenuItem proxies. The
 * menu inflater reads each item's non-android actionProviderClass by reflection and builds that
 * provider with a Context constructor.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.v4.app.FragmentActivity;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.view.ActionProvider;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for appcompat's AppCompatActivity (appcompat-v7 is not served): a support-v4
 * FragmentActivity whose support action bar wraps the platform action bar of the theme. As in
 * appcompat, the options menu's items are support menu items, and a menu item may name a support
 * action provider in its app:actionProviderClass attribute.
 */
public class AppCompatActivity extends FragmentActivity {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private ActionBar mActionBar;
    private MenuInflater mMenuInflater;
    private final Map<MenuItem, ActionProvider> mActionProviders = new WeakHashMap<MenuItem, ActionProvider>();

    public ActionBar getSupportActionBar() {
        if (mActionBar == null && getActionBar() != null) {
            mActionBar = new ActionBar(getActionBar());
        }
        return mActionBar;
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return super.onCreatePanelMenu(featureId, featureId == Window.FEATURE_OPTIONS_PANEL ? supportMenu(menu) : menu);
    }

    @Override
    public MenuInflater getMenuInflater() {
        if (mMenuInflater == null) {
            mMenuInflater = new MenuInflater(this) {
                @Override
                public void inflate(int menuRes, Menu menu) {
                    super.inflate(menuRes, menu);
                    setActionProviders(menuRes, menu);
                }
            };
        }
        return mMenuInflater;
    }

    private void setActionProviders(int menuRes, Menu menu) {
        try (XmlResourceParser parser = getResources().getXml(menuRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !parser.getName().equals("item")) {
                    continue;
                }
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    if (parser.getAttributeName(i).equals("actionProviderClass") && !ANDROID_NS.equals(parser.getAttributeNamespace(i))) {
                        ActionProvider provider = (ActionProvider) Class.forName(parser.getAttributeValue(i))
                                .getConstructor(Context.class).newInstance(this);
                        MenuItemCompat.setActionProvider(menu.findItem(parser.getAttributeResourceValue(ANDROID_NS, "id", 0)), provider);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the action providers of menu " + menuRes, e);
        }
    }

    /** The menu with each of its items seen as a support menu item. */
    private Menu supportMenu(final Menu menu) {
        return (Menu) Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{Menu.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object result = call(menu, method, args);
                return result instanceof MenuItem ? supportItem((MenuItem) result) : result;
            }
        });
    }

    private MenuItem supportItem(final MenuItem item) {
        // Each call that returns an item makes a new proxy, so two lookups of one item give
        // unequal objects. A support action-expand listener is dropped, unlike in appcompat, whose
        // items keep their identity and call that listener.
        return (MenuItem) Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{SupportMenuItem.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getSupportActionProvider")) {
                    return mActionProviders.get(item);
                }
                if (method.getName().equals("setSupportActionProvider")) {
                    ActionProvider provider = (ActionProvider) args[0];
                    mActionProviders.put(item, provider);
                    item.setActionView(provider == null ? null : provider.onCreateActionView());
                    return proxy;
                }
                Method platform;
                try {
                    platform = MenuItem.class.getMethod(method.getName(), method.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    // Only the support action expand listener is left; the platform item has none.
                    return proxy;
                }
                Object result = call(item, platform, args);
                return result == item ? proxy : result;
            }
        });
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
