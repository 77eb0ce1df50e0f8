/*
 * Checks the text each custom dialog shows in its message view, before and after setMessage is
 * called with a string or a resource id.
 */
package com.qualero.netfunny.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.qualero.netfunny.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	/**
	 * Each test instance builds a bare activity that supplies the context and resources the
	 * dialogs need.
	 */
	private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	
	@Test
	public void messageDialogShowsErrorMessageUntilSet() {
		MessageDialog dialog = new MessageDialog(activity);
		dialog.show();
		// The view is looked up once after show(), and the same TextView is read after each
		// setMessage, so the setter must update this existing view.
		TextView message = dialog.findViewById(R.id.message);
		assertEquals(activity.getString(R.string.errorMessage), message.getText().toString());
		dialog.setMessage("网络超时");
		assertEquals("网络超时", message.getText().toString());
		dialog.setMessage(R.string.rssUrl);
		assertEquals(activity.getString(R.string.rssUrl), message.getText().toString());
	}
	
	@Test
	public void waitDialogShowsImportingUntilSet() {
		WaitDialog dialog = new WaitDialog(activity, android.R.style.Theme_Dialog);
		dialog.show();
		TextView message = dialog.findViewById(R.id.message);
		assertEquals("正在导入，请稍后...", message.getText().toString());
		dialog.setMessage("导入完成");
		assertEquals("导入完成", message.getText().toString());
	}
}
