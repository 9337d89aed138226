/*
 * Shows the entries of parallel name, logo and url arrays as a grid with two cells per row, where
 * row r binds indices 2r and 2r+1. Each bind looks up the logo first as a bundled drawable with
 * that name, then as an image file in the songbadpotro_logo folder on external storage (loaded
 * through Picasso), and otherwise shows the "empty" drawable. A ViewHolder kept in each row view's
 * tag holds the cached child views and the left index. The click listeners read that index when
 * tapped and start the Newspaper activity with name, logo and url extras.
 */
package com.melmeto.songbadpotro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Newspaper;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Grid adapter that puts two entries side by side in each list row, reading entry i from the same
 * index of the name, logo and url arrays. The three arrays must be at least as long as nameList,
 * since only its length is checked.
 */
public class NewspaperListAdapter extends ArrayAdapter {
	Context context;
	/**
	 * half is the row count reported to the list, and size bounds the right-hand cell. position is
	 * a scratch value that every getView call overwrites.
	 */
	int half, size, position;
	String[] nameList;
	String[] urlList;
	String[] logoList;
	String name1, logo1, name2, logo2, url1, url2;

	/**
	 * paraHalf is the row count, and the caller must keep it within the row count of nameList.
	 * With 7 names, half should be 4: rows 0..3 cover indices 0,2,4,6, and the last row has no
	 * second entry.
	 */
	public NewspaperListAdapter(Context ctx, int paraHalf, String[] paraNameList, String[] paraLogoList, String[] paraUrlList) {
		super(ctx, R.layout.row, paraNameList);

		context = ctx;
		half = paraHalf;
		nameList = paraNameList;
		logoList = paraLogoList;
		urlList = paraUrlList;
		size = nameList.length;
	}

	@Override
	public int getCount() {
		// Returns the row count instead of the entry count, so getView is asked for rows and never
		// for single entries.
		return half;
	}

	/**
	 * Attached to a row view as its tag and reused when that view is recycled. ref is the left
	 * entry's index for the row currently bound.
	 */
	static class ViewHolder {
		TextView tvName1;
		ImageView image1;

		TextView tvName2;
		ImageView image2;

		RelativeLayout one;
		RelativeLayout two;

		int ref;
	}

	@Override
	public View getView(int row, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;

		// A new view is inflated only when there is no recycled one to reuse; a recycled view
		// already carries its holder.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.row, null, false);

			holder.tvName1 = view.findViewById(R.id.tvName1);
			holder.image1 = view.findViewById(R.id.image1);

			holder.tvName2 = view.findViewById(R.id.tvName2);
			holder.image2 = view.findViewById(R.id.image2);

			holder.one = view.findViewById(R.id.one);
			holder.two = view.findViewById(R.id.two);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// each row shows two entries side by side
		if (row == 0)
			position = 0;
		else
			position = row + row;
		// The listeners below read holder.ref at click time, so a rebound row opens its current
		// entries. For example, row 3 gives ref 6, and its right cell uses index 7.
		holder.ref = position;

		// getIdentifier returns 0 when no drawable has this name, which sends the lookup to the
		// file fallback.
		int resId1 = context.getResources().getIdentifier(logoList[position], "drawable", context.getPackageName());

		holder.tvName1.setText(nameList[position]);
		if (resId1 > 0) {
			holder.image1.setImageResource(resId1);
		} else {
			if (new File(Environment.getExternalStorageDirectory() + "/songbadpotro_logo/" + logoList[position]).exists()) {
				String imagePath = Environment.getExternalStorageDirectory() + "/songbadpotro_logo/" + logoList[position];
				// A target width of 0 with height 100 makes Picasso scale the file to 100 px high
				// and keep its aspect ratio.
				Picasso.with(context).load(new File(imagePath)).resize(0, 100).into(holder.image1);
			} else {
				int emptyId = context.getResources().getIdentifier("empty", "drawable", context.getPackageName());
				holder.image1.setImageResource(emptyId);
			}
		}

		// An entry without a logo gets a text-only cell: no image padding, a 190 px white name
		// area instead of 78 px on light silver.
		if (logoList[position].equals("") || logoList[position].isEmpty() || logoList[position].equals(null)) {
			holder.image1.setPadding(0, 0, 0, 0);
			holder.tvName1.setHeight(190);
			holder.tvName1.setBackgroundResource(R.color.white);
		} else {
			holder.image1.setPadding(5, 5, 5, 5);
			holder.tvName1.setHeight(78);
			holder.tvName1.setBackgroundResource(R.color.lightSilver);
		}

		// A new listener replaces the previous one on every bind of this view.
		holder.one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, Newspaper.class);
				intent.putExtra("name", nameList[holder.ref]);
				intent.putExtra("logo", logoList[holder.ref]);
				intent.putExtra("url", urlList[holder.ref]);
				context.startActivity(intent);
			}
		});

		// The right cell is filled only when a second entry exists; otherwise a recycled view's
		// right cell is emptied.
		if (position + 1 < size) {

			int resId2 = context.getResources().getIdentifier(logoList[holder.ref + 1], "drawable", context.getPackageName());

			holder.tvName2.setText(nameList[holder.ref + 1]);
			if (resId2 > 0) {
				holder.image2.setImageResource(resId2);
			} else {
				if (new File(Environment.getExternalStorageDirectory() + "/songbadpotro_logo/" + logoList[holder.ref + 1]).exists()) {
					String imagePath = Environment.getExternalStorageDirectory() + "/songbadpotro_logo/" + logoList[holder.ref + 1];
					Picasso.with(context).load(new File(imagePath)).resize(0, 100).into(holder.image2);
				} else {
					int emptyId = context.getResources().getIdentifier("empty", "drawable", context.getPackageName());
					holder.image2.setImageResource(emptyId);
				}
			}

			// A blank name in the final array slot marks a placeholder, and its cell is drawn with
			// the empty drawable instead of a border.
			if (nameList[holder.ref + 1].equals("") && size == position + 2) {
				holder.two.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.empty));
				holder.tvName2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.empty));
			} else {
				holder.two.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.border));
				holder.tvName2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg));
			}

			// Each branch below sets tvName2's background again, so it replaces the one set just
			// above.
			if (logoList[position + 1].equals("") || logoList[position + 1].isEmpty() || logoList[position + 1].equals(null)) {
				holder.image2.setPadding(0, 0, 0, 0);
				holder.tvName2.setHeight(190);
				holder.tvName2.setBackgroundColor(Color.TRANSPARENT);

			} else {
				holder.image2.setPadding(5, 5, 5, 5);
				holder.tvName2.setHeight(78);

				if (nameList[holder.ref + 1].equals("") || logoList[holder.ref + 1].isEmpty() || logoList[holder.ref + 1].equals(null))
					holder.tvName2.setBackgroundColor(Color.TRANSPARENT);
				else
					holder.tvName2.setBackgroundResource(R.color.lightSilver);
			}

			holder.two.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Taps on a blank-named placeholder cell do nothing.
					if (!nameList[holder.ref + 1].equals("")) {
						Intent intent = new Intent(context, Newspaper.class);
						intent.putExtra("name", nameList[holder.ref + 1]);
						intent.putExtra("logo", logoList[holder.ref + 1]);
						intent.putExtra("url", urlList[holder.ref + 1]);
						context.startActivity(intent);
					}
				}
			});

		} else {
			// Clears what an earlier bind left in a recycled view's right cell and stops it
			// responding to taps.
			holder.tvName2.setText("");
			holder.image2.setImageDrawable(null);
			holder.two.setOnClickListener(null);
		}
		return view;
	}
}
