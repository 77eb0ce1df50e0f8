/*
 * A waiting dialog that inflates the wait layout and shows a fixed default message, which
 * setMessage can replace once the dialog has been created.
 */
package com.qualero.netfunny.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.qualero.netfunny.activity.R;

public class WaitDialog extends Dialog {
	
	private static final String DEFAULT_MESSAGE = "正在导入，请稍后...";
	TextView mMessage = findViewById(R.id.message);

	public WaitDialog(Context context, int theme){
		super(context, theme);
	}
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.wait);
		// The view exists only after setContentView, so this lookup has to follow it.
		mMessage = findViewById(R.id.message);
		mMessage.setText(DEFAULT_MESSAGE);
	}
	
	public void setMessage(String mess) {
		mMessage.setText(mess);
	}
}
