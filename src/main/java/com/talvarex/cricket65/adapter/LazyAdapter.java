/*
 * Feeds a list of Newsinformation items to an AdapterView, one row per item. getView reuses a
 * recycled row or inflates headnews_row, then writes the item's headline and publish date and
 * passes its image URL, with spaces turned into %20, to ImageLoader for the row's ImageView. The
 * list is kept by reference, so getCount follows its current size; getItem and getItemId both
 * return the position rather than the item.
 */
package com.talvarex.cricket65.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvarex.cricket65.R;
import com.talvarex.cricket65.mageloader.ImageLoader;
import com.talvarex.cricket65.support.Newsinformation;

import java.util.ArrayList;

public class LazyAdapter extends BaseAdapter {

	private Activity activity;
	private String[] data;
	private LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	ArrayList<Newsinformation> llist = new ArrayList<Newsinformation>();
	TextView heading, date_disp, datecal;

	public LazyAdapter(Activity a, ArrayList<Newsinformation> larrayList) {
		activity = a;
		llist = larrayList;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The loader is given the application context rather than the Activity passed in.
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	public int getCount() {
		return llist.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.headnews_row, null);
		// A position past the end of the list leaves the row exactly as it was inflated or
		// recycled.
		if (position < llist.size()) {
			heading = (TextView) vi.findViewById(R.id.txt_title);
			date_disp = (TextView) vi.findViewById(R.id.txt_pubdate);
			ImageView image = (ImageView) vi
					.findViewById(R.id.img_news_label_image);
			// Spaces are percent-encoded because a raw space is not valid in a URL; the image URL
			// must be non-null here, since replace is called on it.
			imageLoader.DisplayImage(llist.get(position).getnewsImageurl()
					.replace(" ", "%20"), image, false);

			heading.setText(llist.get(position).getHeadline().toString());
			String pubdate = llist.get(position).getPublishDate().toString();
			date_disp.setText(pubdate);

		}
		return vi;
	}
}
