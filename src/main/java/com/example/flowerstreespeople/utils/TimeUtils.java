/*
 * Date-string helpers that parse and format with the same SimpleDateFormat pattern. getYesterday
 * parses the input, steps back one calendar day and formats the result again. getStringToDate
 * returns epoch milliseconds.
 */
package com.example.flowerstreespeople.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtils {
    public static  String  getYesterday(String strGetDate,String formation){
        Date GetDate =new Date(getStringToDate(strGetDate,formation));//通过字符串转换成时间戳的方法，再转换成时间格式
        Calendar calendar=new GregorianCalendar();
        calendar.setTime(GetDate);
        // Calendar.add rolls over month and year boundaries, so the first of a month becomes the
        // last day of the previous month.
        calendar.add(Calendar.DATE,-1);      //日期减一天
        GetDate=calendar.getTime();
        SimpleDateFormat sdf=new SimpleDateFormat(formation);
        return sdf.format(GetDate); }

    public static long getStringToDate(String dateString,String formation) {
        //将时间字符串转换成时间戳
        SimpleDateFormat sdf = new SimpleDateFormat(formation);//formation为你所写的格式
        // If parsing fails the current time is kept, so getYesterday then returns the day before
        // now.
        Date date = new Date();
        try {
            date = sdf.parse(dateString);//转换成date类型的时间
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime(); //返回时间戳
    }
}
