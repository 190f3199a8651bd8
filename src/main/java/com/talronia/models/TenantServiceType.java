/*
 * Holds one service type entry with its code, sub-code, id and two int timestamps, exposed through
 * plain getters and setters that store values as given.
 */
package com.talronia.models;

public class TenantServiceType{

   	private String code;
   	/**
   	 * createdAt and updatedAt are int, so they can hold only values within the 32-bit signed
   	 * range.
   	 */
   	private int createdAt;
   	private String id;
   	private String serviceType;
   	private String subCode;
   	private int updatedAt;

 	public String getCode(){
		return this.code;
	}
	public void setCode(String code){
		this.code = code;
	}
	public int getCreatedAt(){
		return this.createdAt;
	}
	public void setCreatedAt(int createdAt){
		this.createdAt = createdAt;
	}
	public String getId(){
		return this.id;
	}
	public void setId(String id){
		this.id = id;
	}
	public String getServiceType(){
		return this.serviceType;
	}
	public void setServiceType(String serviceType){
		this.serviceType = serviceType;
	}
	public String getSubCode(){
		return this.subCode;
	}
	public void setSubCode(String subCode){
		this.subCode = subCode;
	}
	public int getUpdatedAt(){
		return this.updatedAt;
	}
	public void setUpdatedAt(int updatedAt){
		this.updatedAt = updatedAt;
	}
}
