package com.caltatia.pharmacy;

import android.widget.Button;
import android.view.View;

import com.caltatia.pharmacy.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountProbe extends AccountTest {
    private void once() {
        try {
            passwordLoginShowsProfileAndGoesOnWhereSentFrom();
        } catch (AssertionError e) {
            MainActivity main; try { java.lang.reflect.Field f = AccountTest.class.getDeclaredField("main"); f.setAccessible(true); main = (MainActivity) f.get(this); } catch (Exception x) { throw new RuntimeException(x); }
            View decor = main.getWindow().getDecorView();
            System.out.println("PROBE texts: " + StartTest.texts(decor));
            for (Button b : StartTest.views(decor, Button.class, 0)) System.out.println("PROBE button " + b.getText() + " shown=" + b.isShown() + " vis=" + b.getVisibility() + " parentvis=" + ((View) b.getParent()).getVisibility());
            android.view.ViewGroup content = main.findViewById(android.R.id.content);
            for (int i = 0; i < content.getChildCount(); i++) { View c = content.getChildAt(i); System.out.println("PROBE content child " + c.getClass().getName() + " vis=" + c.getVisibility() + " laid=" + c.isLaidOut() + " h=" + c.getHeight() + " ty=" + c.getTranslationY() + " alpha=" + c.getAlpha()); for (android.widget.TextView t : StartTest.views(c, android.widget.TextView.class, 0)) System.out.println("PROBE   tv " + t.getText() + " vis=" + t.getVisibility()); }
            try { Object mgr = Class.forName("com.google.android.material.snackbar.SnackbarManager").getMethod("getInstance").invoke(null); for (String n : new String[]{"currentSnackbar","nextSnackbar"}) { java.lang.reflect.Field f = mgr.getClass().getDeclaredField(n); f.setAccessible(true); Object r = f.get(mgr); System.out.println("PROBE mgr " + n + "=" + r); if (r != null) { for (java.lang.reflect.Field g : r.getClass().getDeclaredFields()) { g.setAccessible(true); System.out.println("PROBE    " + g.getName() + "=" + g.get(r)); } } } } catch (Exception x) { System.out.println("PROBE mgr err " + x); }
            System.out.println("PROBE route " + MainActivity.obtainViewModel(main).getAfterLoginRoute());
            System.out.println("PROBE frags " + main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments());
            throw e;
        }
    }
    @Test public void p1() { once(); }
    @Test public void p2() { once(); }
    @Test public void p3() { once(); }
    @Test public void p4() { once(); }
    @Test public void p5() { once(); }
    @Test public void p6() { once(); }
    @Test public void p7() { once(); }
    @Test public void p8() { once(); }
}
