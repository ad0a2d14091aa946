/*
 * Converts between date-time text, epoch timestamps and weekday labels for display, mostly by
 * building a SimpleDateFormat pattern on each call. Inputs arrive as strings holding either epoch
 * seconds or epoch milliseconds, and each method fixes which unit it expects: the timesOne family,
 * timestamp and changeweek multiply seconds by 1000, while stampToDate and timesOnes1 take
 * milliseconds directly. Parsing methods catch ParseException, print it and return null, false or
 * an empty string, but bad numeric text escapes as NumberFormatException. Per-thread formatters
 * kept in ThreadLocal fields back toDate and getDateFormat, and getDateFormat is shared by the
 * same-day checks.
 */
package com.norveza.tmall.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/**
	 * One full date-time formatter per thread, because a SimpleDateFormat holds mutable parsing
	 * state; toDate reads it.
	 */
	private final static ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	};
	/**
	 * Per-thread date-only formatter, created the first time a thread calls get().
	 */
	private final static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd");
		}
	};

	/**
	 * 根据毫秒时间戳生成唯一编号（时间 + 4位随机数）
	 */
	public static String uniqueCodeData(String userID) {
		// 根据时间
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// userID is parsed as epoch milliseconds, so non-numeric text throws
		// NumberFormatException; for four-digit years the result is 14 digits of local time
		// followed by 4 random digits, 18 characters in all.
		String dateString = simpleDateFormat.format(new Date(new Long(userID)));
		// 产生随机数4位
		String r = getRandom(4);

		return dateString + r;

	}

	/**
	 * Appends x decimal digits one at a time, each uniform in 0–9, and keeps leading zeros, so x =
	 * 4 may give "0379"; x of zero or less returns an empty string.
	 */
	public static String getRandom(int x) {
		String s = "";
		int rand = 0;
		// for循环代表随机多少位
		for (int i = 0; i < x; i++) {
			rand = (int) (Math.random() * 10);
			s = s + String.valueOf(rand);
		}
		Log.d("debug", "Rand = " + s);
		return s;
	}
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" text and turns it into epoch seconds by keeping the first 10
	 * characters of the millisecond string, so 1700000000123 becomes "1700000000"; returns null
	 * when the text does not match.
	 */
	public static String data(String data) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		String data2 = null;
		try {

			Date date = sdf.parse(data);

			long l = date.getTime();

			String str = String.valueOf(l).substring(0, 10);

			data2 = str;
			Log.d("--444444---", str);

		} catch (ParseException e) {

			e.printStackTrace();

		}

		return data2;

	}


	/**
	 * Same truncation to seconds as data, but reads the layout whose fields are followed by the 年,
	 * 月, 日, 时, 分 and 秒 labels.
	 */
	public static String data2(String data) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒",
				Locale.CHINA);
		String data2 = null;
		Date date;
		try {

			date = sdf.parse(data);

			long l = date.getTime();

			String str = String.valueOf(l).substring(0, 10);

			data2 = str;
			Log.d("--444444---", str);

		} catch (ParseException e) {

			e.printStackTrace();

		}

		return data2;

	}
	/**
	 * Instance counterpart of data for hyphen-separated fields down to seconds; returns null on a
	 * parse failure.
	 */
	public  String dataOne(String data) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
				Locale.CHINA);
		String data2 = null;
		try {

			Date date = sdf.parse(data);

			long l = date.getTime();

			String str = String.valueOf(l).substring(0, 10);

			data2 = str;

			Log.d("--444444---", str);

		} catch (ParseException e) {

			e.printStackTrace();

		}

		return data2;

	}

	/**
	 * Parses value with the caller's pattern and returns full epoch milliseconds, without the
	 * 10-character cut used by data; null on a mismatch.
	 */
	public static String getTimestamp(String value, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String data2 = null;
		try {
			Date date = sdf.parse(value);
			long l = date.getTime();
			data2 = String.valueOf(l);
			Log.d("--444444---", data2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return data2;
	}

	/**
	 * Takes epoch seconds and renders them in the labelled layout; the int is widened by the 1000L
	 * multiply, so the millisecond product is computed in long arithmetic.
	 */
	public  String times(String time) {

		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
		Long times = Long.valueOf(time);
		int dates=Integer.parseInt(time);
		String d = format.format(dates * 1000L);
		return d;

	}

	/**
	 * Same conversion as times(String), ending at minutes.
	 */
	public  String timet(String time) {

		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");

		Long times = Long.valueOf(time);
		int dates=Integer.parseInt(time);
		String d = format.format(dates * 1000L);

		return d;

	}

	/**
	 * Formats a millisecond timestamp as hours and minutes, then passes the text through a
	 * replacement of '#' with the short weekday label.
	 */
	public static String times(long ms) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		String date = sdf.format(new Date(ms));
		date = date.replaceAll("#", getWeek(ms));
		return date;
	}

	/**
	 * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a short Chinese weekday
	 * name; stays null for any other value.
	 */
	private static String getWeek(long ms) {
		String week = null;
		Calendar cd = Calendar.getInstance();
		cd.setTime(new Date(ms));
		int wcd = cd.get(Calendar.DAY_OF_WEEK);
		if (wcd == 1) {
			week = "周日";
		} else if (wcd == 2) {
			week = "周一";
		} else if (wcd == 3) {
			week = "周二";
		} else if (wcd == 4) {
			week = "周三";
		} else if (wcd == 5) {
			week = "周四";
		} else if (wcd == 6) {
			week = "周五";
		} else if (wcd == 7) {
			week = "周六";
		}
		return week;
	}

	/**
	 * Empty or null input returns an empty string; otherwise the value is epoch seconds shown as a
	 * date with hours and minutes.
	 */
	public static String timesOne(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Long times = Long.valueOf(time);
		int dates=Integer.parseInt(time);
		String d = format.format(dates * 1000L);
		return d;

	}

	public static String timesOnes(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Long times = Long.valueOf(time);
		int dates=Integer.parseInt(time);
		String d = format.format(dates * 1000L);
		return d;

	}

	/**
	 * Same seconds handling, but shows month, day and time without the year.
	 */
	public static String timesOness(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		Long times = Long.valueOf(time);
		int dates=Integer.parseInt(time);
		String d = format.format(dates * 1000L);
		return d;

	}

	/**
	 * Unlike the methods above, the value is taken as milliseconds and formatted without scaling.
	 */
	public static String timesOnes1(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Long times = Long.valueOf(time);
		String d = format.format(times);
		return d;

	}

	/**
	 * Gets the day of month from a millisecond timestamp by formatting with "dd" and parsing the
	 * digits back, so "07" becomes 7; empty input gives 0.
	 */
	public static int timesOness1(String time) {

		if (TextUtils.isEmpty(time)) {
			return 0;
		}
		SimpleDateFormat format = new SimpleDateFormat("dd");
		Long times = Long.valueOf(time);
		String d = format.format(times);
		return Integer.parseInt(d);

	}

	/**
	 * Same format-then-parse technique for the hour of day, 0–23.
	 */
	public static int timesOness2(String time) {

		if (TextUtils.isEmpty(time)) {
			return 0;
		}
		SimpleDateFormat format = new SimpleDateFormat("HH");
		Long times = Long.valueOf(time);
		String d = format.format(times);
		return Integer.parseInt(d);

	}
	/**
	 * Same technique for the seconds field, 0–59.
	 */
	public static int timesOness3(String time) {

		if (TextUtils.isEmpty(time)) {
			return 0;
		}
		SimpleDateFormat format = new SimpleDateFormat("ss");
		Long times = Long.valueOf(time);
		String d = format.format(times);
		return Integer.parseInt(d);

	}

	/**
	 * Same technique for the minutes field, 0–59.
	 */
	public static int timesOness4(String time) {

		if (TextUtils.isEmpty(time)) {
			return 0;
		}
		SimpleDateFormat format = new SimpleDateFormat("mm");
		Long times = Long.valueOf(time);
		String d = format.format(times);
		return Integer.parseInt(d);

	}


	/**
	 * Milliseconds with no scaling here, whereas timesOne takes seconds for the same pattern.
	 */
	public static String yyyy_mm_dd_hh_mm(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		if (time==null) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Long times = Long.valueOf(time);
		String d = format.format(times);
		return d;

	}

	/**
	 * Epoch seconds to date only; the multiply is done on the Long value, so seconds beyond the
	 * int range still convert.
	 */
	public static String yyyy_mm_dd(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		if (time==null) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Long times = Long.valueOf(time);
		String d = format.format(times * 1000L);
		return d;

	}
	/**
	 * Epoch seconds to time of day in the default time zone.
	 */
	public static String hhmmss(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		if (time==null) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		Long times = Long.valueOf(time);
		String d = format.format(times * 1000L);
		return d;

	}
	/**
	 * Epoch seconds to full date and time; the seconds are read as an int before scaling.
	 */
	public static String timesOne4(String time) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}
		if (time==null) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long times = Long.valueOf(time);
		int dates=Integer.parseInt(time);
		String d = format.format(dates * 1000L);
		return d;

	}

	/**
	 * Formats epoch seconds in the labelled layout and splits on the six label characters, giving
	 * year, month, day, hour, minute and second in that order; the trailing 秒 leaves no empty last
	 * element because split drops trailing empty strings.
	 */
	public static String[] timestamp(String datetime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
		Long times = Long.valueOf(datetime);
		int dates=Integer.parseInt(datetime);
		String time = sdf.format(dates * 1000L);
		String[] split = time.split("[年月日时分秒]");
		return split;
	}

	/**
	 * value must be milliseconds; getDateAndWeek passes seconds with "000" appended to scale them.
	 */
	public static String getDateTimeByMillisecond(String value, String format) {
		Date date = new Date(Long.valueOf(value));
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	/**
	 * Splits labelled date text into its numeric fields, the same split that timestamp applies
	 * after formatting.
	 */
	public  String[] division(String region) {

		String[] split = region.split("[年月日时分秒]");

		return split;

	}

	/**
	 * Formats epoch seconds, parses that text back to a Date and reads DAY_OF_WEEK to pick the
	 * full weekday name; returns null if the parse fails.
	 */
	public static String changeweek(String data){

		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
		Long times = Long.valueOf(data);
		int dates=Integer.parseInt(data);
		String time = format.format(dates * 1000L);
		try {
			Date datw = format.parse(time);
			Calendar c = Calendar.getInstance();
			c.setTime(datw);
			int wcd1 = c.get(Calendar.DAY_OF_WEEK);
			if (wcd1 == 1) {
				return "星期日";
			} else if (wcd1 == 2) {
				return "星期一";
			} else if (wcd1 == 3) {
				return "星期二";
			} else if (wcd1 == 4) {
				return "星期三";
			} else if (wcd1 == 5) {
				return "星期四";
			} else if (wcd1 == 6) {
				return "星期五";
			} else if (wcd1 == 7) {
				return "星期六";
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;

	}

	public static String getDateAndWeek(String time,String format) {

		// time is epoch seconds: appending "000" turns "1700000000" into the millisecond string
		// "1700000000000"; two spaces then separate the date from the weekday.
		return getDateTimeByMillisecond(time+"000",format)+"  "+changeweekOne(time);

	}

	/**
	 * Same weekday lookup as changeweek, with the round trip going through the hyphenated pattern.
	 */
	public static String changeweekOne(String data){

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		Long times = Long.valueOf(data);
		int dates=Integer.parseInt(data);
		String time = format.format(dates * 1000L);
		try {
			Date datw = format.parse(time);
			Calendar c = Calendar.getInstance();
			c.setTime(datw);
			int wcd1 = c.get(Calendar.DAY_OF_WEEK);
			if (wcd1 == 1) {
				return "星期日";
			} else if (wcd1 == 2) {
				return "星期一";
			} else if (wcd1 == 3) {
				return "星期二";
			} else if (wcd1 == 4) {
				return "星期三";
			} else if (wcd1 == 5) {
				return "星期四";
			} else if (wcd1 == 6) {
				return "星期五";
			} else if (wcd1 == 7) {
				return "星期六";
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;

	}

	public static String getCurrentTime(){

		// Current local time down to minutes, with two spaces between the date part and the time
		// part.
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日  HH时mm分");

		return format.format(new Date());

	}

	/**
	 * Takes labelled date text rather than a timestamp and returns its full weekday name, or null
	 * when the text does not parse.
	 */
	public String week(String data){

		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");


		try {
			Date datw = format.parse(data);
			Calendar c = Calendar.getInstance();
			c.setTime(datw);
			int wcd1 = c.get(Calendar.DAY_OF_WEEK);
			if (wcd1 == 1) {
				return "星期日";
			} else if (wcd1 == 2) {
				return "星期一";
			} else if (wcd1 == 3) {
				return "星期二";
			} else if (wcd1 == 4) {
				return "星期三";
			} else if (wcd1 == 5) {
				return "星期四";
			} else if (wcd1 == 6) {
				return "星期五";
			} else if (wcd1 == 7) {
				return "星期六";
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Counterpart of week for hyphenated date text.
	 */
	public  String weekOne(String data){

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

		try {
			Date datw = format.parse(data);
			Calendar c = Calendar.getInstance();
			c.setTime(datw);
			int wcd1 = c.get(Calendar.DAY_OF_WEEK);
			if (wcd1 == 1) {
				return "星期日";
			} else if (wcd1 == 2) {
				return "星期一";
			} else if (wcd1 == 3) {
				return "星期二";
			} else if (wcd1 == 4) {
				return "星期三";
			} else if (wcd1 == 5) {
				return "星期四";
			} else if (wcd1 == 6) {
				return "星期五";
			} else if (wcd1 == 7) {
				return "星期六";
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;

	}


	// 将毫秒时间戳转换为时间
	public static String getTime(String data) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		// data is epoch milliseconds; non-numeric text throws NumberFormatException.
		String dateString = simpleDateFormat.format(new Date(new Long(data)));
		return dateString;

	}
	//获取当前时间戳
	public static String getStringTime() {

		long currentTimeMillis = System.currentTimeMillis();

		// Integer division drops the millisecond remainder, so 1700000000999 ms gives
		// "1700000000".
		return String.valueOf(currentTimeMillis/1000);
	}
	/**
	 * Reformats datetime from format1 to format2 under the US locale, so any month or day names
	 * are in English; returns an empty string when the input does not match format1.
	 */
	public  static String parseDateTime(String datetime,String format1,String format2){
		SimpleDateFormat sdftemp = new SimpleDateFormat(format1, Locale.US);
		try {
			Date date = sdftemp.parse(datetime);
			return new SimpleDateFormat(format2, Locale.US).format(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Parses datetime and lets Android phrase its distance from now; returns an empty string on a
	 * parse failure.
	 */
	public static String getRelativeTimeSpan(String datetime, String format) {

		SimpleDateFormat sdftemp = new SimpleDateFormat(format, Locale.US);

		try {

			Date date = sdftemp.parse(datetime);

			String string = android.text.format.DateUtils

					.getRelativeTimeSpanString(date.getTime())

					.toString();

			return string;

		} catch (ParseException e) {

			e.printStackTrace();

			return "";

		}

	}

	/**
	 * True only when the yyyy-MM-dd date has the same year and day of year as now; a parse failure
	 * leaves it false, and text after the date part is not read.
	 */
	public static boolean isToday(String data){
		boolean b = false;
		try {
			Calendar pre = Calendar.getInstance();
			Date predate = new Date(System.currentTimeMillis());
			pre.setTime(predate);

			Calendar cal = Calendar.getInstance();
			Date date = getDateFormat().parse(data);
			cal.setTime(date);

			if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
				int diffDay = cal.get(Calendar.DAY_OF_YEAR)
						- pre.get(Calendar.DAY_OF_YEAR);

				if (diffDay == 0) {
					b = true;
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return  b;
	}

	/**
	 * Compares only the text before the first space, with no parsing, so two values with the same
	 * date part and different times count as equal.
	 */
	public static boolean isSameDate(String date1, String date2) {
		String[] date1Array = date1.split(" ");
		String[] date2Array = date2.split(" ");

		return TextUtils.equals(date1Array[0], date2Array[0]);
	}

	/**
	 * Uses this thread's full date-time formatter and returns null instead of throwing when the
	 * text does not match.
	 */
	public static Date toDate(String sdate) {
		try {
			return dateFormater.get().parse(sdate);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Throws ParseException on bad text; true when the date is in the current year on today or a
	 * later day, false for any other year.
	 */
	public static boolean IsToday(String time) throws ParseException {

		Calendar pre = Calendar.getInstance();
		Date predate = new  Date(System.currentTimeMillis());
		pre.setTime(predate);

		Calendar cal = Calendar.getInstance();
		Date date = getDateFormat().parse(time);
		cal.setTime(date);

		if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
			int diffDay = cal.get(Calendar.DAY_OF_YEAR)
					- pre.get(Calendar.DAY_OF_YEAR);
			if (diffDay >= 0) {
				return true;
			}
		}
		return false;
	}
	/**
	 * True when the date is in the current year on today or an earlier day; other years give
	 * false.
	 */
	public static boolean IsYesterday(String time) throws ParseException {

		Calendar pre = Calendar.getInstance();
		Date predate = new  Date(System.currentTimeMillis());
		pre.setTime(predate);

		Calendar cal = Calendar.getInstance();
		Date date = getDateFormat().parse(time);
		cal.setTime(date);

		if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
			int diffDay = cal.get(Calendar.DAY_OF_YEAR)
					- pre.get(Calendar.DAY_OF_YEAR);
			if (diffDay <= 0) {
				return true;
			}
		}
		return false;
	}
	public static boolean IsTommorrn(String time) throws ParseException {

		return false;
	}

	/**
	 * Like IsYesterday but today itself no longer counts, so only earlier days of the current year
	 * match.
	 */
	public static boolean IsYesterday1(String time) throws ParseException {

		Calendar pre = Calendar.getInstance();
		Date predate = new  Date(System.currentTimeMillis());
		pre.setTime(predate);

		Calendar cal = Calendar.getInstance();
		Date date = getDateFormat().parse(time);
		cal.setTime(date);

		if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
			int diffDay = cal.get(Calendar.DAY_OF_YEAR)
					- pre.get(Calendar.DAY_OF_YEAR);
			if (diffDay < 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Starts empty; getDateFormat fills it on each thread's first use so every thread gets its own
	 * formatter.
	 */
	private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

	public static SimpleDateFormat getDateFormat() {
		if (null == DateLocal.get()) {
			DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
		}
		return DateLocal.get();
	}

	/**
	 * Returns epoch seconds by integer division of the parsed milliseconds; empty string on a
	 * mismatch.
	 */
	public static String dateToStamp(String s){

		String res;

		try {

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = simpleDateFormat.parse(s);
			long ts = date.getTime();
			res = String.valueOf(ts/1000);

		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		return res;

	}
	/**
	 * Minute-precision text to full epoch milliseconds.
	 */
	public static String dateToStampYMDHM(String s){

		String res;

		try {

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date date = simpleDateFormat.parse(s);
			long ts = date.getTime();
			res = String.valueOf(ts);

		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		return res;

	}
	/**
	 * Date-only text to epoch milliseconds at local midnight of that day.
	 */
	public static String dateToStampYMD(String s){

		String res;

		try {

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date date = simpleDateFormat.parse(s);
			long ts = date.getTime();
			res = String.valueOf(ts);

		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		return res;

	}

	/*
	* 将时间转换为时间戳
	*/
	public static String dateToStamps(String s){

		String res;

		try {

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = simpleDateFormat.parse(s);
			long ts = date.getTime();
			// Unlike dateToStamp, keeps milliseconds instead of dividing by 1000.
			res = String.valueOf(ts);

		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		return res;

	}

	/*
	* 将时间戳转换为时间
	*/
	public static String stampToDate(String s){
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		//将时间戳转换为时间
		long lt = new Long(s);
		// s is epoch milliseconds; non-numeric text throws NumberFormatException.
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}
	/*
	* 将时间戳转换为时间
	*/
	public static String stampToDatedd(String s){
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		//将时间戳转换为时间
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}

	/*
	* 将时间戳转换为时间
	*/
	public static String stampToDateHH(String s){
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
		//将时间戳转换为时间
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}
	/*
* 将时间戳转换为时间
*/
	public static String stampToDateMM(String s){
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
		//将时间戳转换为时间
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}
	public static String stampToMM(String s){
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
		//将时间戳转换为时间
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}
	// 返回时间戳所在月份的上一个月（yyyy-MM）
	public static String stampToDateSMM(String s){
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
		//将时间戳转换为时间
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		String[] split = res.split("-");

		// Works on the two-digit month text: "10" becomes "09" directly, "01" moves the year back
		// one and becomes "12", and any other month decrements its second digit, so "12" gives
		// "11" and "05" gives "04".
		if(split[1].equals("10")){
			split[1]="09";
		}else if (split[1].equals("01")){
			split[0]=""+(Integer.parseInt(split[0])-1);
			split[1]="12";
		}else{
			int i = Integer.parseInt(split[1].substring(1, 2));
			i=i-1;
			split[1]=split[1].substring(0,1)+i;
		}
		return split[0]+"-"+split[1];
	}

	/**
	 * Turns a zero-based month, such as Calendar.MONTH gives, into two-digit one-based text: 0
	 * gives "01", 11 gives "12".
	 */
	public static String MToMM(int mm){

		if (mm+1>9){
			return mm+1+"";
		}else {
			return "0" + (mm + 1);
		}
	}
	/**
	 * Zero-pads values below 10, so 7 gives "07" while 15 stays "15".
	 */
	public static String DToDD(int dd){

		if (dd>9){
			return dd+"";
		}else {
			return "0" + (dd);
		}
	}

}
