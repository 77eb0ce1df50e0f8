/*
 * Shows the titles of a remote feed as a list: onCreate shows a wait dialog, then fetches and
 * parses the feed on a background thread. It then posts back to the UI thread to dismiss the
 * dialog and either install a title adapter or show an error dialog.
 */
package com.qualero.netfunny.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.qualero.netfunny.entity.RssItem;
import com.qualero.netfunny.view.MessageDialog;
import com.qualero.netfunny.view.WaitDialog;
import com.qualero.netfunny.xml.XMLHelperUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ListActivity {
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		final WaitDialog waitDialog = new WaitDialog(this, android.R.style.Theme_Dialog);
		waitDialog.show();
		// Android allows no network on the main thread.
		new Thread(() -> {
			try{
				List<String> titles = new ArrayList<String>();
				// Any exception while fetching, parsing or reading items skips the adapter and
				// leads to the error dialog below; titles reach the UI thread only after the whole
				// loop finishes.
				for(RssItem rssItem : XMLHelperUtil.getRssFeed(getString(R.string.rssUrl), this).getItemList()){
					titles.add(rssItem.getTitle());
				}
				// Views may only be touched on the main thread, so both outcomes post their work
				// through runOnUiThread.
				runOnUiThread(() -> {
					waitDialog.dismiss();
					setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
				});
			}catch(Exception e){
				runOnUiThread(() -> {
					waitDialog.dismiss();
					new MessageDialog(this).show();
				});
			}
		}).start();
	}
}
