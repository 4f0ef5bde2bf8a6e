/*
 * Builds the home screen: a horizontal gallery of recently reviewed titles plus buttons leading to
 * the discovery screens. On each onResume, loadData shows the progress view, installs a fresh
 * adapter, clears bibs, cancels any running MainMenuUpdateTask and starts a new one. That task
 * fetches up to 15 titles and, if the application has none yet, the branch list in the background,
 * then fills the adapter and bibs on the main thread. Pull-to-refresh takes the same path but
 * bypasses the API cache. Errors are recorded with setError during the work and shown when the
 * task ends.
 */
package com.selsanex.view.discover;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.RelativeLayout;

import com.selsanex.R;
import com.selsanex.adapter.MainMenuGalleryAdapter;
import com.selsanex.api.BCApi;
import com.selsanex.api.BCList;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.api.Format;
import com.selsanex.exceptionhandler.ExceptionHandler;
import com.selsanex.settings.Constants;
import com.selsanex.utils.LogUtils;
import com.selsanex.view.ImageHeaderActivity;
import com.selsanex.view.search.EbooksAndAudiobooksActivity;
import com.selsanex.view.widget.BCScrollView;
import com.selsanex.view.widget.BCSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainMenuActivity extends ImageHeaderActivity implements AdapterView.OnItemClickListener,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Static, so the no-internet check in onCreate runs once per process rather than once per
	 * activity instance.
	 */
	private static boolean noInternetDialogShow = true;

	/**
	 * 1100 marks the offline error raised in onCreate, and -1 means no error. onPostExecute resets
	 * it once the network is back.
	 */
	private int errorCode = -1;

	/**
	 * Gallery height in dp, handed to every new adapter; onCreate raises it on wide screens.
	 */
	private float galleryHeight = 140;

	private Gallery gallery;

	private RelativeLayout galleryProgress;

	/**
	 * Mirrors the adapter's items so click positions map to records. It is cleared at each reload
	 * and refilled in onPostExecute.
	 */
	public List<BibsData> bibs = new ArrayList<BibsData>();

	private MainMenuGalleryAdapter galleryAdapter;

	private Handler handler = new Handler();

	private int[] texts = { R.string.ebooks_and_eaudio, R.string.recent_arrivals, R.string.just_ordered, 0 };

	private int[] textsBrunswick = { R.string.ebooks_and_eaudio, R.string.recent_arrivals,
			R.string.activities_events, R.string.digital_media, 0 };

	private int[] textsOpl = { R.string.ebooks_and_eaudio, R.string.online_articles, R.string.programs,
			R.string.digital_media, R.string.recent_arrivals, 0 };

	private BCSwipeRefreshLayout swipeRefreshLayout = null;

	private MainMenuUpdateTask updateTask;

	/**
	 * Written by updateMainMenu on the background thread and copied into the task's own field
	 * right afterwards.
	 */
	private List<BibsData> loadedBibs;

	@Override
	public void onRefresh() {
		// The swipe spinner stops at once; the gallery's own progress view stands in for it during
		// the reload.
		swipeRefreshLayout.stopRefreshingImmediately();

		loadData(true);
	}

	public void loadData() {
		loadData(false);
	}

	public void loadData(boolean forceRefresh) {
		showGalleryProgress();
		galleryAdapter = new MainMenuGalleryAdapter(this, galleryHeight);
		gallery.setAdapter(galleryAdapter);
		
		bibs.clear();

		// cancel(false) does not interrupt the old task, but AsyncTask skips onPostExecute for a
		// cancelled task, so its result never reaches the new adapter or bibs.
		if (updateTask != null) {
			updateTask.cancel(false);
		}
		updateTask = new MainMenuUpdateTask(forceRefresh);
		updateTask.execute();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		swipeRefreshLayout = (BCSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		swipeRefreshLayout.setOnRefreshListener(this);

		// 设置捕获错误，在程序中集成bugs日志和异常报告的功能
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

		final BCScrollView parentScrollview = (BCScrollView) findViewById(R.id.parent_scrollview);

		gallery = (Gallery) findViewById(R.id.main_menu_gallery);

		DisplayMetrics metrics = getResources().getDisplayMetrics();

		float mGapWidth = 500;

		// Screens wider than 500dp get a taller gallery
		float dpWidth = metrics.widthPixels / metrics.density;
		// Example: a width of 1200 px at density 2 is 600 dp, so the surplus is (600 - 500) * 2 =
		// 200 px added to the height, and galleryHeight becomes the new height divided by 2, in
		// dp.
		float surplusSpace = (dpWidth - mGapWidth) * metrics.density;
		if (surplusSpace > 0) {
			ViewGroup.LayoutParams layoutParams = gallery.getLayoutParams();
			layoutParams.height += surplusSpace;

			galleryHeight = layoutParams.height / metrics.density;
			gallery.setLayoutParams(layoutParams);
		}

		gallery.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While a finger is on the gallery, the outer scroll view and swipe refresh are
				// frozen so that horizontal swipes are not taken as a page scroll or a refresh.
				// Release or cancel turns them back on.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// User is interacting with the list
					parentScrollview.setScrollingEnabled(false);
					swipeRefreshLayout.setScrollingEnabled(false);
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					parentScrollview.setScrollingEnabled(true);
					swipeRefreshLayout.setScrollingEnabled(true);
					break;
				}

				// Returning false lets the gallery still receive and handle the touch.
				return false;
			}
		});

		gallery.setOnItemClickListener(new GalleryItemClickListener());

		// 加载进度提示信息
		galleryProgress = (RelativeLayout) findViewById(R.id.gallery_progress);

		int[] textsArray;

		if ("opl".equals("opl")) {
			textsArray = textsOpl;
		} else if ("opl".equals("nbpl")) {
			textsArray = textsBrunswick;
		} else {
			textsArray = texts;
		}
		

		Button button = (Button) findViewById(R.id.bestsellers_button);
		String bestsellers_country_string = Constants.COUNTRY_BESTSELLERS_OVERRIDE_STRING.isEmpty()
				? Constants.COUNTRY_STRING
				: Constants.COUNTRY_BESTSELLERS_OVERRIDE_STRING;

		// Country values other than CANADA and AUSTRALIA leave the button's existing text.
		if (bestsellers_country_string.equals("CANADA")) {
			if (applicationManager.languageSupported("fr")
					&& Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
				button.setText(R.string.canada_fr_bestsellers);
			} else {
				button.setText(R.string.canada_bestsellers);
			}
		} else if (bestsellers_country_string.equals("AUSTRALIA")) {
			button.setText(R.string.vic_aus_bestsellers);
		}

		// On the first creation in a process, an offline device gets error 1100. The flag is
		// cleared either way.
		if (noInternetDialogShow) {
			if (!networkManager.isInternetAvailable()) {
				errorCode = 1100;
				setError(errorCode);
			}
			noInternetDialogShow = false;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The network manager holds this layout only while the screen is in front; onPause sets it
		// back to null.
		networkManager.swipeRefreshLayout = swipeRefreshLayout;
		loadData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		networkManager.swipeRefreshLayout = null;

		// Stops a running spinner so it is not still spinning when the screen returns.
		if (swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.stopRefreshingImmediately();
		}
		
	}

	/**
	 * 加载mainLayout主布局文件
	 */
	@Override
	protected void setView() {
		setContentView(R.layout.main_menu);
	}

	/**
	 * 进入Programs界面
	 * 
	 * @param view
	 *            视图对象
	 */
	public void startProgramsActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, ProgramsActivity.class);
	}

	/**
	 * 进入Digital Media界面
	 * 
	 * @param view
	 *            视图对象
	 */
	public void startDigitalMediaActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, DigitalMediaActivity.class);
	}

	/**
	 * 进入Ebooks and Audiobooks界面
	 * 
	 * @param view
	 *            视图对象
	 */
	public void startEbooksAndAudiobooksActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, EbooksAndAudiobooksActivity.class,
				"a");
	}

	/**
	 * 进入Online Articles界面
	 * 
	 * @param view
	 *            视图对象
	 */
	public void startOnlineArticlesActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, OnlineArticlesActivity.class);
	}

	/**
	 * 进入最近到达的书籍的界面
	 * 
	 * @param view
	 *            视图对象
	 */
	public void startRecentArrivalsActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, RecentArrivalsActivity.class);
	}

	/**
	 * 进入最新订购的书籍的界面
	 * 
	 * @param view
	 *            视图对象
	 */
	public void startJustOrderedActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, JustOrderedActivity.class);
	}

	public void startBestsellersActivity(View view) {
		navigationManager.startActivity(MainMenuActivity.this, BestsellersActivity.class);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions follow the textsOpl order: ebooks, online articles, programs, digital media,
		// recent arrivals, then position 5 for bestsellers. Both literals are "opl", so only this
		// switch runs, and any other position does nothing.
		if ("opl".equals("opl")) {
			switch (position) {
			case 0:
				navigationManager.startActivity(MainMenuActivity.this,
						EbooksAndAudiobooksActivity.class, "a");
				break;
			case 1:
				navigationManager.startActivity(MainMenuActivity.this, OnlineArticlesActivity.class);
				break;
			case 2:
				navigationManager.startActivity(MainMenuActivity.this, ProgramsActivity.class);
				break;
			case 3:
				navigationManager.startActivity(MainMenuActivity.this, DigitalMediaActivity.class);
				break;
			case 4:
				navigationManager
						.startActivity(MainMenuActivity.this, RecentArrivalsActivity.class);
				break;
			case 5:
				navigationManager.startActivity(MainMenuActivity.this, BestsellersActivity.class);
				break;
			default:
				break;
			}
		} else if ("opl".equals("nbpl")) {
			switch (position) {
			case 0:
				navigationManager.startActivity(MainMenuActivity.this,
						EbooksAndAudiobooksActivity.class, "a");
				break;
			case 1:
				navigationManager
						.startActivity(MainMenuActivity.this, RecentArrivalsActivity.class);
				break;
			case 3:
				navigationManager.startActivity(MainMenuActivity.this, ProgramsActivity.class);
				break;
			case 4:
				navigationManager.startActivity(MainMenuActivity.this, DigitalMediaActivity.class);
				break;
			case 5:
				navigationManager.startActivity(MainMenuActivity.this, BestsellersActivity.class);
				break;
			default:
				break;
			}
		} else {
			// Positions follow the texts order: ebooks, recent arrivals, just ordered, with
			// position 3 for bestsellers.
			switch (position) {
			case 0:
				navigationManager.startActivity(MainMenuActivity.this,
						EbooksAndAudiobooksActivity.class, "a");
				break;
			case 1:
				navigationManager
						.startActivity(MainMenuActivity.this, RecentArrivalsActivity.class);
				break;
			case 2:
				navigationManager.startActivity(MainMenuActivity.this, JustOrderedActivity.class);
				break;
			case 3:
				navigationManager.startActivity(MainMenuActivity.this, BestsellersActivity.class);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Positions index bibs, which is filled from the same list that is given to the adapter.
	 */
	private class GalleryItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
			// The tapped record goes to the details screen as the navigation manager's shared
			// object.
			navigationManager.startActivity(MainMenuActivity.this, BibMainActivity.class,
					bibs.get(position));
		}
	}

	private class MainMenuUpdateTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Fixed when the task is created; true comes only through onRefresh.
		 */
		private boolean forceRefresh = false;

		private List<BibsData> loaded;

		MainMenuUpdateTask(boolean fR) {
			forceRefresh = fR;
		}

		@Override
		protected Void doInBackground(Void... params) {

			// 获取推荐的书籍，以RecentlyReviewed列表的形式给出
			updateMainMenu(forceRefresh);
			// Copied into the task so that onPostExecute uses this run's result.
			loaded = loadedBibs;

			try {
				// Branches are loaded only while the application list is empty, so later reloads
				// reuse it. A failure is logged and recorded but does not stop the gallery update.
				if (applicationManager.getBranches().isEmpty()) {
					applicationManager.loadBranches();
				}
			} catch (Exception e) {
				LogUtils.d("loading branches", e);
				setError(e);
			}

			return null;
		}

		protected void onPostExecute(final Void result) {
			// A failed fetch leaves loaded null: the gallery stays empty after the reload and only
			// the error is shown.
			if (loaded != null) {
				galleryAdapter.setBibs(loaded);
				bibs.addAll(loaded);
			}
			galleryAdapter.notifyDataSetChanged();
			// Selects position 1, the gallery's second item.
			gallery.setSelection(1);
			dissmissGalleryProgress();
			
			// The offline error is cleared once connectivity returns, before showError runs, so it
			// is not shown again.
			if (networkManager.isInternetAvailable() && errorCode == 1100) {
				setError(-1);
				errorCode = -1;
			}
			showError();
			
		}
	}

	private void updateMainMenu(boolean forceRefresh) {
		BCApi api = new BCApi();
		// The cache may be used unless a refresh was forced.
		api.cacheIfPossible = !forceRefresh;
		// Reset first so that a failed call leaves null rather than the previous run's list.
		loadedBibs = null;
		try {
			// Requests page 0 with 15 items of any format.
			BCList<BibsData> bcList = api.getRecentlyReviewedBibs(Format.ANY, 0, 15);
			loadedBibs = bcList.getBcObjects();
		} catch (Exception e) {
			LogUtils.d("get recently added reviews", e);
			setError(e);
		}
	}

	@Override
	public String getPageName() {
		return "/Main";
	}

	private void showGalleryProgress() {
		galleryProgress.setVisibility(View.VISIBLE);
	}

	private void dissmissGalleryProgress() {
		galleryProgress.setVisibility(View.GONE);
	}
}
