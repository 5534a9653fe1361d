package com.caltatia.pharmacy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // A <fragment> host needs a FragmentActivity; a plain frame with its id stands in here.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return onCreateView(name, c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return name.equals("fragment") ? new FrameLayout(c, attrs) : null;
            }
        });
        Field field = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) field.get(null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            int layout = layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
                View plain = inflater.inflate(layout, new FrameLayout(context), false);
                Class<?> paired = mapper.getDataBinder(null, plain, layout).getClass();
                if (binding == null || binding.getClass() != paired) {
                    failures.add(name + ": " + binding + " is not a " + paired.getSimpleName());
                    continue;
                }
                // A view the layout lacks leaves its field null.
                for (Class<?> c = paired; c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field view : c.getDeclaredFields()) {
                        view.setAccessible(true);
                        if (View.class.isAssignableFrom(view.getType()) && view.get(binding) == null) {
                            failures.add(name + ": " + c.getSimpleName() + "." + view.getName() + " is null");
                        }
                    }
                }
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(51, layoutIds.size());
        assertEquals(new ArrayList<String>(), failures);
    }
}
