/*
 * Checks the generated data-binding mapper directly. It turns layout ids and view tags into
 * binding objects, maps tag strings back to layout ids and BR ids back to names. A real inflation
 * fills each binding field with the matching view.
 */
package com.peldevik.zzj;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.peldevik.zzj.databinding.ActivitySubmitCaijianOrderBinding;
import com.peldevik.zzj.databinding.ActivitySubmitCaijianOrderBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }

    @Test
    public void getDataBinderRejectsUnknownLayoutsAndWrongTags() {
        View main = inflate(R.layout.activity_main);
        // A framework layout unknown to the mapper gives null rather than an error.
        assertNull(mapper.getDataBinder(null, main, android.R.layout.simple_list_item_1));
        // A tag naming another layout is refused with an IllegalArgumentException whose message
        // names the expected layout; a null tag fails with a RuntimeException.
        main.setTag("layout/activity_login_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, main, R.layout.activity_main));
        assertTrue(e.getMessage(), e.getMessage().contains("activity_main"));
        main.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, main, R.layout.activity_main));
    }

    @Test
    public void tagsAndBrIdsMapBack() {
        // Only the _0 suffix maps; layout/activity_coupon_1 and null both give 0.
        assertEquals(R.layout.activity_submit_caijian_order, mapper.getLayoutId("layout/activity_submit_caijian_order_0"));
        assertEquals(R.layout.activity_coupon, mapper.getLayoutId("layout/activity_coupon_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_coupon_1"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR ids run from 0, _all, through 9, vipViewModel; 10 lies past the table and gives null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("baseViewModel", mapper.convertBrIdToString(1));
        assertEquals("vipViewModel", mapper.convertBrIdToString(9));
        assertNull(mapper.convertBrIdToString(10));
    }

    @Test
    public void submitCaijianOrderLayoutInflatesIntoItsBinding() {
        ActivitySubmitCaijianOrderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_submit_caijian_order, null, false);
        assertTrue(binding instanceof ActivitySubmitCaijianOrderBindingImpl);
        View root = binding.getRoot();
        // Each binding field is the very view found by id in the inflated root, not a copy.
        assertSame(root.findViewById(0x7f090110), binding.btnBack);
        assertSame(root.findViewById(0x7f090209), binding.btnSubmit);
        assertSame(root.findViewById(0x7f0901d3), binding.ivPhoto);
        assertSame(root.findViewById(0x7f090104), binding.tvWidth);
        assertSame(root.findViewById(0x7f090102), binding.tvHeight);
    }
}
