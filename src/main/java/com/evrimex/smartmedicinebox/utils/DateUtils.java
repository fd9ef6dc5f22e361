/*
 * Static helpers that format, parse and compare dates and times held as strings, mostly through
 * shared SimpleDateFormat fields in the default locale. Parse failures are caught and turned into
 * null, -1 or false, except in parseWithPattern, which lets ParseException reach the caller.
 * describeRelativeTime turns a millisecond value into a readable phrase and uses
 * getTodayStartMillis to decide between the today and yesterday labels. describeParsedTime and
 * formatDateTimeString parse a string first and then hand the result to it.
 */
package com.evrimex.smartmedicinebox.utils;

import android.annotation.SuppressLint;

import com.evrimex.smartmedicinebox.ui.install.info.TimeDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateUtils {

    /**
     * Shared formats reused by the methods below; the patterns are fixed, while the symbols follow
     * Locale.getDefault() as it was when the class loaded.
     */
    private final static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final static DateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final static DateFormat dateFormatShort = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private final static DateFormat monthDayFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    private final static DateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    private final static DateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private static final String[] ZODIACS = new String[]{"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
    private static final String[] CONSTELLATIONS = new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
    private static final int[] CONSTELLATION_DAY = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 获取当前月份
     */
    public static String getCurrentMonth(){
        // Current month as yyyy-MM in the default time zone.
        return formatMillis(System.currentTimeMillis(), monthFormat);
    }

    /**
     * 获取指定毫秒对应的格式化字串
     *
     * @param millis 毫秒
     * @param format 日期时间格式化对象
     * @return 返回与格式化对象对应的字串
     */
    public static String formatMillis(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 解析日期时间字串, 返回其对应的日期对象
     *
     * @param s      日期字串
     * @param format 日期时间格式化对象
     * @return 返回其对应的日期对象
     */
    public static Date parseDate(String s, DateFormat format) {
        // Null means s did not match the format; the exception is only printed.
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 解析日期时间字串, 返回对应的毫秒数
     *
     * @param s      日期字串
     * @param format 格式化对象
     * @return 返回对应的毫秒数
     */
    public static long parseToMillis(String s, DateFormat format) {
        // -1 marks a parse failure, and describeParsedTime passes that value on unchanged.
        Date date = null;
        try {
            date = format.parse(s);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    //用指定格式解析日期时间字串, 并返回对应的日期对象
    public static Date parseDateTime(String s) {
        return parseDate(s, dateTimeFormat);
    }

    /**
     * dateFormat is lenient, so a month written without padding still parses, and an out-of-range
     * part such as month 13 rolls into the next year.
     */
    public static Date parseDay(String s) {
        return parseDate(s, dateFormat);
    }

    //用指定格式化对像格式化日期对象
    public static String formatDate(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * 用指定格式解析日期时间字串, 并返回对应的日期对象
     *
     * @param s      输入的日期时间字串
     * @param format 指定的解析格式
     * @return 返回日期对象
     * @throws ParseException java.text.ParseException
     */
    public static Date parseWithPattern(String s, String format) throws ParseException {
        // Builds a fresh format with the default locale on every call.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat(format);
        Date date = null;
        date = dateFormat2.parse(s);
        return date;
    }

    /**
     * 获取默认格式化对象为yyyy-mm-dd的字串
     */
    public static String getCurrentDay() {
        return formatMillis(System.currentTimeMillis(), dateFormat);
    }

    /**
     * Midnight at the start of today in the default time zone; it is the cutoff for the today and
     * yesterday labels and for isBeforeToday.
     */
    private static long getTodayStartMillis() {
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.MILLISECOND, 0);
        return c1.getTimeInMillis();
    }

    //获取系统当前时间
    public static Date getNow() {
        //1.用Date类的构造方法建立对象
        Date now = new Date();

        return now;
    }

    //获取当前时间，格式是HH:mm
    public static String getCurrentTime() {
        return formatMillis(System.currentTimeMillis(), hhmm);
    }

    //获取当前时间，格式是yyyy-MM-dd HH:mm:ss
    public static String getCurrentDateTime() {
        return formatMillis(System.currentTimeMillis(), dateTimeFormat);
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss and returns the relative description from describeRelativeTime.
     */
    public static String formatDateTimeString(String dateTime) {
        return describeParsedTime(dateTime, dateTimeFormat);
    }

    /**
     * 比较传入的日期字符串是否早于当天日期
     *
     * @param date 要检查的日期字符串，格式应为yyyy-MM-dd
     * @return 如果传入的日期字符串在方法执行当天之前，返回true；否则，返回false；
     *         如果传入的字符串为null或者为空字符串，返回false。
     */
    public static boolean isBeforeToday(String date) {
        // Compares with today's midnight, not the current instant, so today's own date gives
        // false.
        Date now = new Date(getTodayStartMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date0 = null;
        boolean flag = false;
        if (date == null || "".equals(date)) {
            System.out.println("日期参数不可为空");
        } else {
            try {
                date0 = dateFormat.parse(date);
                // If parsing fails, flag stays false and the method returns false.
                flag = date0.before(now);
                //日期早于当前时间：true
                if (flag) {
                    System.out.println("该日期早于今日");
                } else {
                    System.out.println("该日期晚于今日");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * 检查给定的日期字符串是否是一个有效的日期
     *
     * @param date 要检查的日期字符串，预期格式为"yyyy-MM-dd"
     * @return 如果日期字符串是有效且可以解析的日期，则返回true；
     *         否则，返回false。
     */
    public static boolean isValidDate(String date) {
        // With leniency off, impossible values such as month 13 or day 32 throw and give false;
        // text after a valid date is ignored, because parse stops at the end of the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            sdf.setLenient(false);
            sdf.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 判断传入的时间字符串是否为有效的时间
     *
     * @param time 需要被验证的时间字符串，格式应为HH:mm
     * @return 如果时间是有效的，则返回true；否则，返回false
     */
    public static boolean isValidTime(String time) {
        // Non-lenient, so values such as 24:00 or 12:60 are rejected.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            sdf.setLenient(false);
            sdf.parse(time);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 按 spec 指定的格式解析字串 time , 并返回易读的相对日期描述
     *
     * @param time 输入的日期字串
     * @param spec 指定的解析格式
     * @return 返回解析后的相对日期描述
     */
    public static String describeParsedTime(String time, DateFormat spec) {
        long millis = parseToMillis(time, spec);
        return describeRelativeTime(millis);
    }

    /**
     * 返回指定毫秒对应的相对日期的描述字串
     *
     * @param millis 毫秒
     * @return 返回易读的相对日期描述
     */
    public static String describeRelativeTime(long millis) {
        // Example: 90,000 ms ago is not under 60,000 but is under 3,600,000, so it gives
        // 90000/60000 = 1 and "1分钟前".
        long diff = System.currentTimeMillis() - millis;

        // A time in the future gets the full %tc date-time form instead of a relative phrase.
        if (diff < 0) {
            return String.format("%tc", millis);
        }

        if (diff < 1000) {
            return "刚刚";
        }

        if (diff < 60 * 1000) {
            return String.format(Locale.getDefault(), "%d秒前", diff / 1000);
        }

        if (diff < 60 * 60 * 1000) {
            return String.format(Locale.getDefault(), "%d分钟前", diff / (60 * 1000));
        }

        // From one hour back onward, the label depends on the calendar day instead of the elapsed
        // time.
        long todayMillis = getTodayStartMillis();

        if (millis >= todayMillis) {
            return String.format("今天%tR", millis);
        }

        // The yesterday window is the 24 hours before today's midnight.
        if (millis >= todayMillis - 24 * 60 * 60 * 1000) {
            return String.format("昨天%tR", millis);
        }

        // Anything older falls back to yyyy-MM-dd HH:mm.
        return formatMillis(millis, minuteFormat);
    }

    /**
     * 判断第一个月份字串表示的月份是否早于第二个月份字串表示的月份
     *
     * @param monthA 第一个月份字串
     * @param monthB 第二个月份字串
     * @return 如果第一个月份早于第二个月份，返回true；否则返回false。
     */
    public static boolean isMonthBefore(String monthA, String monthB) {
        // Equal months, or either string failing to parse, give false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dateA;
        try {
            dateA = sdf.parse(monthA);
            Date dateB = sdf.parse(monthB);
            //dateA在dateB前面，即dateB大，即dateB在以后
            if (dateA.before(dateB)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断两个时间字符串所表示的时间，时间前者是否早于后者
     *
     * @param timeA 第一个时间字符串，格式为"HH:mm"
     * @param timeB 第二个时间字符串，格式为"HH:mm"
     * @return 如果timeA早于timeB，则返回true；否则返回false。
     *         如果时间字符串解析过程中发生异常，方法将返回false并打印异常信息。
     */
    public static boolean isTimeBefore(String timeA, String timeB) {
        // Both times parse onto the same base date, so only the hour and minute decide; equal
        // times give false.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date dateA;
        try {
            dateA = sdf.parse(timeA);
            Date dateB = sdf.parse(timeB);
            //dateA在dateB前面，即dateB大，即dateB在以后
            if (dateA.before(dateB)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Whether the first "HH:mm" time is later than the second.
     */
    public static boolean isAfter(String timeA, String timeB) {
        // Swaps the arguments of isTimeBefore, so equal times give false here as well.
        return isTimeBefore(timeB, timeA);
    }

    /**
     * Whether two "yyyy-MM-dd" dates (month and day may be unpadded) are the same day; false if
     * either cannot be parsed.
     */
    public static boolean isSameDay(String dateA, String dateB) {
        if (dateA == null || dateB == null) {
            return false;
        }
        Date a = parseDay(dateA);
        Date b = parseDay(dateB);
        // Both strings parse to midnight of their day, so equal millis means the same calendar
        // day.
        return a != null && b != null && a.getTime() == b.getTime();
    }

    /**
     * The current time in milliseconds, as text.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 使用指定的格式化字符串将一个Date对象格式化为字符串
     *
     * @param date 要格式化的日期对象
     * @param fmt 用于格式化日期的格式字符串，例如"yyyy-MM-dd HH:mm:ss"等
     * @return 格式化后的日期字符串
     */
    public static String formatDateWithPattern(Date date, String fmt) {
        // Builds a new format with the default locale on each call.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        return sdf.format(date);
    }

    /**
     * 比较两个日期字符串，判断第一个日期是否早于第二个日期
     *
     * @param dateA 第一个日期字符串，格式应为"yyyy-MM-dd"
     * @param dateB 第二个日期字符串，格式应为"yyyy-MM-dd"
     * @return 如果dateA早于dateB，则返回true；否则返回false
     *         如果日期字符串的格式不正确或无法解析，方法将返回false并打印错误信息
     */
    public static boolean isDateBefore(String dateA, String dateB) {
        // Equal dates, or a string that fails to parse, give false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateC;
        try {
            dateC = sdf.parse(dateA);
            Date dateD = sdf.parse(dateB);
            //dateC在dateD前面，即dateD大，即dateD在以后
            if (dateC.before(dateD)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据 TimeDate 对象的日期属性从新到旧对列表排序
     *
     * @param timeDateList TimeDate 对象列表
     * @return 返回排序后的 TimeDate 对象列表
     */
    @SuppressLint("SimpleDateFormat")
    public static List<TimeDate> sortByDate(List<TimeDate> timeDateList) {
        // Sorts the given list in place, newest first, and returns that same list: for each i, any
        // later element with a later date is swapped into slot i. Lists of size 0 or 1 skip the
        // loops. A date that fails to parse yields null from parse(String, ParsePosition), and
        // calling before on it throws NullPointerException.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//日期解析格式
        TimeDate temp = new TimeDate();//声明一个临时变量
        for (int i = 0; i < timeDateList.size() - 1; i++) {
            for (int j = i + 1; j < timeDateList.size(); j++) {
                ParsePosition pos1 = new ParsePosition(0);    //每次解析都从字串开头开始
                ParsePosition pos2 = new ParsePosition(0);
                if (df.parse(timeDateList.get(i).getDate(), pos1).before(df.parse(timeDateList.get(j).getDate(), pos2))) {
                    temp = timeDateList.get(i);    //交换数值
                    timeDateList.set(i, timeDateList.get(j));
                    timeDateList.set(j, temp);
                }
            }
        }

        return timeDateList;
    }

    /**
     * 返回从 origin 开始连续 consecutiveDays 天的日期列表
     */
    public static List<Date> getConsecutiveDates(Date origin, int consecutiveDays) {
        // Each date keeps origin's time of day, and a count of zero or less gives an empty list.
        List<Date> dateList = new ArrayList<>();
        for (int i = 0; i < consecutiveDays; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(origin);
            // Calendar is lenient, so a day past the month's end rolls over: an origin on the 30th
            // of a 31-day month with i = 2 gives the 1st of the next month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
            dateList.add(calendar.getTime());
        }
        return dateList;
    }

    /**
     * 函数返回日期数组（字串）
     */
    public static List<String> toDateStrings(List<Date> dates) {
        // Formats each date as yyyy-MM-dd, keeping the input order.
        List<String> strDates = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            strDates.add(formatDate(dates.get(i), dateFormat));
        }
        return strDates;
    }

    /**
     * 计算两个日期之间月份差,计算结果不含尾数
     */
    public static long countMonthsBetween(Date d1, Date d2) {
        // Only the year and month fields count, days are ignored, and the result is absolute, so
        // argument order does not matter.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        long month = 0;
        if (year1 == year2) {
            int m1 = c1.get(Calendar.MONTH);
            int m2 = c2.get(Calendar.MONTH);
            month = Math.abs(m1 - m2);
        } else {
            // The +1 on both months cancels out. Example: November of one year against February of
            // the next gives |1*12 + 2 - 11| = 3.
            int m2 = c1.get(Calendar.MONTH) + 1;
            int m3 = c2.get(Calendar.MONTH) + 1;
            month = Math.abs((year2 - year1) * 12 + m3 - m2);//其间月份等于每年月份之和
        }
        return month;
    }
}
