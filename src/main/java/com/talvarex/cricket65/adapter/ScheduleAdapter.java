/*
 * Turns a list of Series into schedule rows using the view-holder pattern. When no recycled view
 * is passed in, getView inflates schedule_element, looks up its child views once and stores them
 * in a ViewHolder set as the row's tag; every call then reads that holder back and writes the
 * match summary, venue short name, local start date, status and both team names. Count and lookup
 * both use the list given to the constructor, held by reference, so they follow its current
 * contents.
 */
package com.talvarex.cricket65.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvarex.cricket65.R;
import com.talvarex.cricket65.mageloader.ImageLoader;
import com.talvarex.cricket65.support.Series;
import com.talvarex.utils.CheckingNetworkAvailable;

import java.util.ArrayList;

public class ScheduleAdapter extends BaseAdapter {

	private FragmentActivity activity;
	private LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	ArrayList<Series> data;
	CheckingNetworkAvailable chk;
	String matchfinshed = "";

	public ScheduleAdapter(FragmentActivity a, ArrayList<Series> schedulelist) {
		activity = a;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
		this.data = schedulelist;

		chk = new CheckingNetworkAvailable();
		filteredData = schedulelist;
		this.data = schedulelist;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a row's child views so findViewById runs only when a row is first inflated, not on
	 * every rebind of a recycled row.
	 */
	public class ViewHolder {
		TextView matchlevel, location, matchdate, matchschedule, team1name,
				team2name;
		ImageView team1image, team2image;
		RelativeLayout mainRelativeLayout;
	}

	private ArrayList<Series> filteredData = null;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (convertView == null) {

			v = inflater.inflate(R.layout.schedule_element, null);

			ViewHolder holder = new ViewHolder();

			holder.matchlevel = (TextView) v.findViewById(R.id.matchlevel);
			holder.location = (TextView) v.findViewById(R.id.location);
			holder.matchdate = (TextView) v.findViewById(R.id.matchdate);
			holder.matchschedule = (TextView) v
					.findViewById(R.id.matchschedule);
			holder.team1name = (TextView) v.findViewById(R.id.team1name);
			holder.team2name = (TextView) v.findViewById(R.id.team2name);
			holder.team1image = (ImageView) v.findViewById(R.id.team1image);
			holder.team2image = (ImageView) v.findViewById(R.id.team2image);
			holder.mainRelativeLayout = (RelativeLayout) v
					.findViewById(R.id.main);
			// The tag must be set here, because the bind step below reads the holder back with
			// getTag for new and recycled rows alike.
			v.setTag(holder);
		}
		// Bind the row data for both new and recycled views
		try {
			ViewHolder holder = (ViewHolder) v.getTag();
			// A position outside the list throws here and ends up in the catch below, leaving the
			// row unchanged.
			Series details = data.get(position);

			holder.matchlevel.setText(details.getMatchsummary());
			holder.location.setText(details.getVenue_shortname());
			holder.matchdate.setText(details.getLocalstartdate());
			holder.matchschedule.setText(details.getStatus());
			holder.team1name.setText(details.getHometeam_name());
			holder.team2name.setText(details.getAwayteam_name());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}
}
