package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    /** Jobs 1 and 2: the splash fills its rings, then the main screen lists the sections. */
    @Test
    public void splashOpensTheSections() throws Exception {
        LoginActav splash = Robolectric.buildActivity(LoginActav.class).setup().get();
        await(30, splash::isFinishing);
        assertEquals(100, splash.progressBar1.getProgress());
        assertEquals(100, splash.progressBar2.getProgress());
        assertEquals(View.VISIBLE, splash.loImage.getVisibility());
        Intent next = shadowOf(splash).getNextStartedActivity();

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        assertEquals(DownWt.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = main.recyclerView;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(text(row, R.id.name)).append(" | ").append(text(row, R.id.number))
                    .append(text(row, R.id.newcount)).append('\n');
        }
        System.out.print(shown);
        assertEquals("حكم وأقوال | 5 + 2\nصباح الخير | 4 + 1\nحب | 4\nدعاء | 4 + 1\nرمضان | 3 + 1\n", shown.toString());
    }
}
