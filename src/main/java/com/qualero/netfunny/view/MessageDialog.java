/*
 * Shows one line of text in the message layout, starting with the error message string until
 * setMessage replaces it.
 */
package com.qualero.netfunny.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.qualero.netfunny.activity.R;

public class MessageDialog extends Dialog {
	private Context context;
	private TextView messageContent;
	
	public MessageDialog(Context context){
		super(context);
		this.context = context;
	}
	
	public MessageDialog(Context context, int theme){
		super(context, theme);
		this.context = context;
	}
	
	/**
	 * Runs when the dialog is first shown or created; until then messageContent is null, so
	 * setMessage must only be called afterwards.
	 */
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.message);
		messageContent = this.findViewById(R.id.message);
		messageContent.setText(R.string.errorMessage);
	}

	public void setMessage(String messageContent) {
		this.messageContent.setText(messageContent);
	}
	
	public void setMessage(int id) {
		this.messageContent.setText(id);
	}
	
}
